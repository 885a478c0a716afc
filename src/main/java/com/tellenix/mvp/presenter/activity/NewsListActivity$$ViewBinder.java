/*
 * Binds the toolbar view into NewsListActivity.mToolbar and clears that field on unbind;
 * findRequiredView throws when the layout lacks the view.
 */
package com.tellenix.mvp.presenter.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class NewsListActivity$$ViewBinder<T extends NewsListActivity> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131689639, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, 2131689639, "field 'mToolbar'");
    }

    @Override public void unbind(T target) {
        target.mToolbar = null;
    }
}
