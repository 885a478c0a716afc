/*
 * Base for presenters tied to a BaseFragment2 subclass.
 */
package com.tellenix.mvp.model.base;

import com.tellenix.mvp.presenter.refresh.BaseFragment2;

/**
 * Presenter owned by a fragment of type F, kept in view.
 */
public abstract class BaseFragmentPresenter<F extends BaseFragment2> extends BasePresenter {

    public final F view;

    public BaseFragmentPresenter(F view) {
        this.view = view;
    }
}
