/*
 * Stores the fragment, the inflater and the layout id given at construction for subclasses.
 * Subclasses build the view in getView and set up their layout manager from the presenter P in
 * setupLayoutManager.
 */
package com.tellenix.mvp.viewcontroler.base;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;

import com.tellenix.mvp.model.base.BasePresenter;

/**
 * Base of the view controllers that build a fragment's content from a presenter of type P.
 */
public abstract class FragmentViewController<F extends Fragment, P extends BasePresenter> {

    public F fragment;

    protected LayoutInflater layoutInflater;

    protected int layoutId;

    /**
     * The fragment is marked non-null, and the layout id is meant to be a layout resource.
     */
    public FragmentViewController(@NonNull F fragment, LayoutInflater inflater, @LayoutRes int layoutId) {
        this.fragment = fragment;
        this.layoutInflater = inflater;
        this.layoutId = layoutId;
    }

    public abstract View getView();

    public abstract void setupLayoutManager(P presenter);
}
