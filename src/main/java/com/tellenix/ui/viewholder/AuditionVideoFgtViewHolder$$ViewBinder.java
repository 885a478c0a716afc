/*
 * ButterKnife binder for AuditionVideoFgtViewHolder. bind looks up each of the four views by id in
 * source and casts it into the matching field, and unbind sets those fields back to null.
 */
package com.tellenix.ui.viewholder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class AuditionVideoFgtViewHolder$$ViewBinder<T extends com.tellenix.ui.viewholder.AuditionVideoFgtViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the field when the view is absent, so the
    // item layout must contain all four.
    view = finder.findRequiredView(source, 2131690136, "field 'mTvTitleAudtion'");
    target.mTvTitleAudtion = finder.castView(view, 2131690136, "field 'mTvTitleAudtion'");
    view = finder.findRequiredView(source, 2131690137, "field 'mTvTeacherAudition'");
    target.mTvTeacherAudition = finder.castView(view, 2131690137, "field 'mTvTeacherAudition'");
    view = finder.findRequiredView(source, 2131690138, "field 'mTvCoursename'");
    target.mTvCoursename = finder.castView(view, 2131690138, "field 'mTvCoursename'");
    view = finder.findRequiredView(source, 2131690139, "field 'mIvImageAudition'");
    target.mIvImageAudition = finder.castView(view, 2131690139, "field 'mIvImageAudition'");
  }

  @Override public void unbind(T target) {
    target.mTvTitleAudtion = null;
    target.mTvTeacherAudition = null;
    target.mTvCoursename = null;
    target.mIvImageAudition = null;
  }
}
