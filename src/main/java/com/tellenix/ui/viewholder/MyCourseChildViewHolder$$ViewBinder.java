/*
 * Binds the title TextView and the two divider views of MyCourseChildViewHolder. bind finds each
 * view by id and stores the dividers as plain Views without a cast, and unbind clears all three
 * fields.
 */
package com.tellenix.ui.viewholder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MyCourseChildViewHolder$$ViewBinder<T extends MyCourseChildViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689722, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, 2131689722, "field 'mTvTitle'");
    view = finder.findRequiredView(source, 2131690095, "field 'mDivider'");
    target.mDivider = view;
    view = finder.findRequiredView(source, 2131690096, "field 'mDividerSolider'");
    target.mDividerSolider = view;
  }

  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mDivider = null;
    target.mDividerSolider = null;
  }
}
