/*
 * ButterKnife binder for DividerVideoFgtViewHolder. bind finds the single required divider text
 * view by id in source and casts it into mTvItemVideoFgtDivider, failing if it is absent. unbind
 * sets the field back to null.
 */
package com.tellenix.ui.viewholder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class DividerVideoFgtViewHolder$$ViewBinder<T extends com.tellenix.ui.viewholder.DividerVideoFgtViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131690140, "field 'mTvItemVideoFgtDivider'");
    target.mTvItemVideoFgtDivider = finder.castView(view, 2131690140, "field 'mTvItemVideoFgtDivider'");
  }

  @Override public void unbind(T target) {
    target.mTvItemVideoFgtDivider = null;
  }
}
