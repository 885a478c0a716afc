/*
 * Binds Browser2Activity's toolbar and the frame layout with id test into its fields on bind, and
 * sets both back to null on unbind; a missing view makes findRequiredView fail with the quoted
 * field name.
 */
package com.tellenix.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.tellenix.R;

public class Browser2Activity$$ViewBinder<T extends Browser2Activity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.test, "field 'mFrameLayout'");
    target.mFrameLayout = finder.castView(view, R.id.test, "field 'mFrameLayout'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mFrameLayout = null;
  }
}
