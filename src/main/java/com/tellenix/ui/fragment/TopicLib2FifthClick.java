/*
 * Hands each click on its bound view to TopicLib2Fragment.onClick with that view, after the
 * ButterKnife debouncing base filters out rapid repeat clicks.
 */
package com.tellenix.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopicLib2FifthClick extends DebouncingOnClickListener {
  final TopicLib2Fragment$$ViewBinder binder;
  final TopicLib2Fragment fragment;

  TopicLib2FifthClick(TopicLib2Fragment$$ViewBinder binder, TopicLib2Fragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
