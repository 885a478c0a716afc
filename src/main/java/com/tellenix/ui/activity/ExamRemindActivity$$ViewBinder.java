/*
 * Binds ExamRemindActivity with ButterKnife. bind looks up each required view by id in the source,
 * casts it into the matching field of the target, and attaches a click listener that holds both
 * this binder and the target. findRequiredView fails with an exception naming the field when a
 * view is absent. unbind later drops the seven view references.
 */
package com.tellenix.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

// ///////////////////////////////////////////////////////////////
// //////////////// AUTO GENERATED CODE /////////////////////////
// ///////////////////////////////////////////////////////////////

public class ExamRemindActivity$$ViewBinder<T extends ExamRemindActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689666, "field 'mDayTimer'");
    target.mDayTimer = finder.castView(view, 2131689666, "field 'mDayTimer'");
    view = finder.findRequiredView(source, 2131689667, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, 2131689667, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, 2131689661, "field 'mContent'");
    target.mContent = finder.castView(view, 2131689661, "field 'mContent'");
    view = finder.findRequiredView(source, 2131689660, "field 'mLoading'");
    target.mLoading = finder.castView(view, 2131689660, "field 'mLoading'");
    view = finder.findRequiredView(source, 2131689639, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, 2131689639, "field 'mToolbar'");
    view = finder.findRequiredView(source, 2131689664, "field 'mUsername'");
    target.mUsername = finder.castView(view, 2131689664, "field 'mUsername'");
    view = finder.findRequiredView(source, 2131689665, "field 'mTestType'");
    target.mTestType = finder.castView(view, 2131689665, "field 'mTestType'");
    // This view is only looked up, not stored. The description names the onClick method so a
    // missing view gives a clear error.
    view = finder.findRequiredView(source, 2131689668, "method 'onClick'");
    view.setOnClickListener(new ExamRemindBinderClickListener(this,target));
  }

  /**
   * Clears only the seven view fields. The click listener set in bind stays on its view.
   */
  @Override public void unbind(T target) {
    target.mDayTimer = null;
    target.mRecyclerView = null;
    target.mContent = null;
    target.mLoading = null;
    target.mToolbar = null;
    target.mUsername = null;
    target.mTestType = null;
  }
}
