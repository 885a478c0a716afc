/*
 * Hosts a ViewHostContentView as its whole view. Through four abstract methods it supplies the
 * view to show, the data to load, the step to run on success, and the error message. A new content
 * view is created each time onCreateView runs.
 */
package com.tellenix.ui.fragment.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 在Fragment中托管一个View
 */
public abstract class ViewHostFragment extends Fragment {
    protected Context context;

    /**
     * 创建真正要显示的View
     */
    protected abstract View createView();
    protected abstract CharSequence getTitle();
    protected abstract Object getData();
    protected abstract void refreshData();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Activity is captured here and later passed to the content view as its context.
        context = getActivity();
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new ViewHostContentView(this,context);
    }

}
