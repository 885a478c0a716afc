/*
 * Opens the test paper screen from the fragment's activity on each click, through a plain click
 * listener with no debouncing in between.
 */
package com.tellenix.ui.fragment;

import android.view.View;

import com.tellenix.ui.activity.TestPaperActivity;
import com.tellenix.util.tools.ActivityLauncher;

class TopicLibTestPaperClick implements View.OnClickListener {
  final TopicLibFragment fragment;

  TopicLibTestPaperClick(TopicLibFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View v) {
    ActivityLauncher.start(fragment.getActivity(), TestPaperActivity.class);
  }
}
