/*
 * Forwards a debounced click to SoftFeedbackActivity.onClick with the clicked view; ButterKnife's
 * base class drops any click that comes before the previous one's re-enable has run.
 */
package com.tellenix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SoftFeedbackClickListener3 extends DebouncingOnClickListener {
  final SoftFeedbackActivity$$ViewBinder binder;
  final SoftFeedbackActivity activity;

  SoftFeedbackClickListener3(SoftFeedbackActivity$$ViewBinder binder,
      SoftFeedbackActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
