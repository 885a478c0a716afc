/*
 * Wires the six views of a FreeTopicParentViewHolder. bind finds each required view by id in the
 * source and casts it into the target's matching field. unbind sets all six back to null. The
 * centre text and the right image use the same ids as the child row's views, so both layouts must
 * define them for binding to succeed.
 */
package com.tellenix.ui.viewholder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class FreeTopicParentViewHolder$$ViewBinder<T extends FreeTopicParentViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131690088, "field 'mTvCentre'");
    target.mTvCentre = finder.castView(view, 2131690088, "field 'mTvCentre'");
    view = finder.findRequiredView(source, 2131690092, "field 'mTvShare2Unlock'");
    target.mTvShare2Unlock = finder.castView(view, 2131690092, "field 'mTvShare2Unlock'");
    view = finder.findRequiredView(source, 2131690089, "field 'mIvRight'");
    target.mIvRight = finder.castView(view, 2131690089, "field 'mIvRight'");
    view = finder.findRequiredView(source, 2131690090, "field 'mIvLeftTop'");
    target.mIvLeftTop = finder.castView(view, 2131690090, "field 'mIvLeftTop'");
    view = finder.findRequiredView(source, 2131690091, "field 'mIvLeftBottom'");
    target.mIvLeftBottom = finder.castView(view, 2131690091, "field 'mIvLeftBottom'");
    view = finder.findRequiredView(source, 2131690084, "field 'mLlLeft'");
    target.mLlLeft = finder.castView(view, 2131690084, "field 'mLlLeft'");
  }

  /**
   * Clears exactly the fields bind filled, so the holder stops referring to those views.
   */
  @Override public void unbind(T target) {
    target.mTvCentre = null;
    target.mTvShare2Unlock = null;
    target.mIvRight = null;
    target.mIvLeftTop = null;
    target.mIvLeftBottom = null;
    target.mLlLeft = null;
  }
}
