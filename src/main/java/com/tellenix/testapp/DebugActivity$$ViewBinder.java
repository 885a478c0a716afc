/*
 * ButterKnife binder for DebugActivity: bind finds the required view by id in source, casts it and
 * stores it in mRecyclerview, and unbind clears that field.
 */
package com.tellenix.testapp;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class DebugActivity$$ViewBinder<T extends DebugActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689656, "field 'mRecyclerview'");
    target.mRecyclerview = finder.castView(view, 2131689656, "field 'mRecyclerview'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerview = null;
  }
}
