/*
 * Forwards a debounced click to TestPaperActivity.onClick with the clicked view; ButterKnife's
 * base class drops a click that comes before the previous one's re-enable.
 */
package com.tellenix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TestPaperClickListener2 extends DebouncingOnClickListener {
  final TestPaperActivity$$ViewBinder binder;
  final TestPaperActivity activity;

  TestPaperClickListener2(TestPaperActivity$$ViewBinder binder, TestPaperActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
