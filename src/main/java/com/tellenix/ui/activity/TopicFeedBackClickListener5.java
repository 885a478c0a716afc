/*
 * Forwards a debounced click to TopicFeedBackActivity.onClick with the clicked view; ButterKnife's
 * base class drops any click that comes before the previous one's re-enable has run.
 */
package com.tellenix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopicFeedBackClickListener5 extends DebouncingOnClickListener {
  final TopicFeedBackActivity$$ViewBinder binder;
  final TopicFeedBackActivity activity;

  TopicFeedBackClickListener5(TopicFeedBackActivity$$ViewBinder binder,
      TopicFeedBackActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
