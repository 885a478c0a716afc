/*
 * Forwards each topic-cell click that passes Butter Knife's debounce to the fragment's onClick
 * with the clicked view.
 */
package com.tellenix.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopicCellClickListenerFive extends DebouncingOnClickListener {
  final TopicCellFragment$$ViewBinder viewBinder;
  final TopicCellFragment fragment;

  TopicCellClickListenerFive(TopicCellFragment$$ViewBinder topicCellFragment$$ViewBinder, TopicCellFragment topicCellFragment) {
    viewBinder = topicCellFragment$$ViewBinder;
    fragment = topicCellFragment;
  }

  @Override
  public void doClick(View view) {
    // The fragment receives the clicked view and handles the click there.
    fragment.onClick(view);
  }
}
