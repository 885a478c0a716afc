/*
 * Wires eleven views of MyCourseParentViewHolder and their clicks. bind finds each required view
 * by id and casts it into its field, keeping mDivider as a plain View. It also attaches click
 * listeners to the continue text and to the item layout. unbind clears all eleven fields.
 */
package com.tellenix.ui.viewholder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MyCourseParentViewHolder$$ViewBinder<T extends MyCourseParentViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131690098, "field 'mIvImage'");
    target.mIvImage = finder.castView(view, 2131690098, "field 'mIvImage'");
    view = finder.findRequiredView(source, 2131689722, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, 2131689722, "field 'mTvTitle'");
    view = finder.findRequiredView(source, 2131690101, "field 'mTvHourCount'");
    target.mTvHourCount = finder.castView(view, 2131690101, "field 'mTvHourCount'");
    view = finder.findRequiredView(source, 2131690099, "field 'mRlHasnotRecord'");
    target.mRlHasnotRecord = finder.castView(view, 2131690099, "field 'mRlHasnotRecord'");
    view = finder.findRequiredView(source, 2131690103, "field 'mTvRecordTitle'");
    target.mTvRecordTitle = finder.castView(view, 2131690103, "field 'mTvRecordTitle'");
    // The description names the method onClick for this view, the same method the holder annotates
    // with this id and the item layout's id.
    view = finder.findRequiredView(source, 2131690105, "field 'mTvContinue' and method 'onClick'");
    target.mTvContinue = finder.castView(view, 2131690105, "field 'mTvContinue'");
    // The listener object is built from both this binder and the target holder.
    view.setOnClickListener(new MyCourseParentFirstClickListener(this, target));
    view = finder.findRequiredView(source, 2131690102, "field 'mRlHasRecord'");
    target.mRlHasRecord = finder.castView(view, 2131690102, "field 'mRlHasRecord'");
    view = finder.findRequiredView(source, 2131690100, "field 'mTvProfile'");
    target.mTvProfile = finder.castView(view, 2131690100, "field 'mTvProfile'");
    view = finder.findRequiredView(source, 2131690104, "field 'mTvRecordTime'");
    target.mTvRecordTime = finder.castView(view, 2131690104, "field 'mTvRecordTime'");
    view = finder.findRequiredView(source, 2131690095, "field 'mDivider'");
    target.mDivider = view;
    view = finder.findRequiredView(source, 2131690097, "field 'mLlItem' and method 'onClick'");
    target.mLlItem = finder.castView(view, 2131690097, "field 'mLlItem'");
    // The item layout gets a listener of a separate class, built from this binder and the target
    // in the same way.
    view.setOnClickListener(new MyCourseParentSecondClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mIvImage = null;
    target.mTvTitle = null;
    target.mTvHourCount = null;
    target.mRlHasnotRecord = null;
    target.mTvRecordTitle = null;
    target.mTvContinue = null;
    target.mRlHasRecord = null;
    target.mTvProfile = null;
    target.mTvRecordTime = null;
    target.mDivider = null;
    target.mLlItem = null;
  }
}
