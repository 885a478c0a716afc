/*
 * Keeps the context the fragment was attached to in mContext. The field is set after the
 * superclass onAttach and stays null before the first attach.
 */
package com.tellenix.mvp.presenter.refresh;

import android.content.Context;

import com.tellenix.ui.fragment.base.ActivityAwareFragment;

/**
 * Fragment base that keeps its host activity and context.
 */
public abstract class BaseFragment2 extends ActivityAwareFragment {

    public Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }
}
