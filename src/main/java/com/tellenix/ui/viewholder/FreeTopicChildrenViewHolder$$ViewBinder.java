/*
 * Wires the six views of a FreeTopicChildrenViewHolder. bind looks up each required view by id in
 * the source and casts it into the matching field of the target. unbind clears the same six fields
 * to null. bind must run before the holder reads these fields, and unbind drops the view
 * references once the holder is done with them.
 */
package com.tellenix.ui.viewholder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class FreeTopicChildrenViewHolder$$ViewBinder<T extends FreeTopicChildrenViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is missing, so a layout
    // without any one of these views stops binding instead of leaving a null field.
    view = finder.findRequiredView(source, 2131690088, "field 'mTvCentre'");
    target.mTvCentre = finder.castView(view, 2131690088, "field 'mTvCentre'");
    view = finder.findRequiredView(source, 2131690089, "field 'mTbRight'");
    target.mTbRight = finder.castView(view, 2131690089, "field 'mTbRight'");
    view = finder.findRequiredView(source, 2131690085, "field 'mTbLeftTop'");
    target.mTbLeftTop = finder.castView(view, 2131690085, "field 'mTbLeftTop'");
    view = finder.findRequiredView(source, 2131690086, "field 'mTbLeftCenter'");
    target.mTbLeftCenter = finder.castView(view, 2131690086, "field 'mTbLeftCenter'");
    view = finder.findRequiredView(source, 2131690087, "field 'mTbLeftBottom'");
    target.mTbLeftBottom = finder.castView(view, 2131690087, "field 'mTbLeftBottom'");
    view = finder.findRequiredView(source, 2131690084, "field 'mLlLeft'");
    target.mLlLeft = finder.castView(view, 2131690084, "field 'mLlLeft'");
  }

  @Override public void unbind(T target) {
    target.mTvCentre = null;
    target.mTbRight = null;
    target.mTbLeftTop = null;
    target.mTbLeftCenter = null;
    target.mTbLeftBottom = null;
    target.mLlLeft = null;
  }
}
