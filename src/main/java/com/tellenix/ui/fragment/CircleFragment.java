/*
 * Toolbar fragment whose content is a single TextView with a fixed label; it loads no data and
 * leaves both visibility hooks empty, so nothing changes after creation.
 */
package com.tellenix.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellenix.ui.fragment.base.ToolbarFragment;

public class CircleFragment extends ToolbarFragment {
    /**
     * Attaches an empty arguments Bundle, so getArguments() returns non-null on instances built
     * here.
     */
    public static CircleFragment newInstance() {
        Bundle args = new Bundle();
        CircleFragment fragment = new CircleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(getContext());
        text.setText("圈子");
        return text;
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void onVisibilityChanged() {
    }

    @Override
    public void onFirstVisible() {
    }
}
