/*
 * ButterKnife binder for DailyTrainingViewHolder. bind finds the six required views by id in
 * source and casts each into its field, and unbind nulls the same six fields.
 */
package com.tellenix.ui.viewholder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class DailyTrainingViewHolder$$ViewBinder<T extends com.tellenix.ui.viewholder.DailyTrainingViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails, naming the field, when the layout lacks that id, and the cast fails when
    // the view is not the field's type, so mRlJoinLayout's view must be a RelativeLayout.
    view = finder.findRequiredView(source, 2131689722, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, 2131689722, "field 'mTvTitle'");
    view = finder.findRequiredView(source, 2131690081, "field 'mTvTopicCount'");
    target.mTvTopicCount = finder.castView(view, 2131690081, "field 'mTvTopicCount'");
    view = finder.findRequiredView(source, 2131690082, "field 'mTvJoinCount'");
    target.mTvJoinCount = finder.castView(view, 2131690082, "field 'mTvJoinCount'");
    view = finder.findRequiredView(source, 2131690083, "field 'mTvJoinState'");
    target.mTvJoinState = finder.castView(view, 2131690083, "field 'mTvJoinState'");
    view = finder.findRequiredView(source, 2131690079, "field 'mTestDate'");
    target.mTestDate = finder.castView(view, 2131690079, "field 'mTestDate'");
    view = finder.findRequiredView(source, 2131690080, "field 'mRlJoinLayout'");
    target.mRlJoinLayout = finder.castView(view, 2131690080, "field 'mRlJoinLayout'");
  }

  @Override public void unbind(T target) {
    // Once these are null, any later bind() on the holder fails at its first view access.
    target.mTvTitle = null;
    target.mTvTopicCount = null;
    target.mTvJoinCount = null;
    target.mTvJoinState = null;
    target.mTestDate = null;
    target.mRlJoinLayout = null;
  }
}
