/*
 * Forwards each click that Butter Knife's debouncing base lets through to the test-paper
 * fragment's onClick, passing the clicked view so the fragment sees which view fired.
 */
package com.tellenix.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TestPaperOverClickListener extends DebouncingOnClickListener {
  final TestPaperOverFragment$$ViewBinder viewBinder;
  final TestPaperOverFragment fragment;

  TestPaperOverClickListener(TestPaperOverFragment$$ViewBinder testPaperOverFragment$$ViewBinder, TestPaperOverFragment testPaperOverFragment) {
    viewBinder = testPaperOverFragment$$ViewBinder;
    fragment = testPaperOverFragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
