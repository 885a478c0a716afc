/*
 * Sends each click on its bound view on to TopicLibFragment.onClick; the ButterKnife debouncing
 * base drops clicks that follow a previous one too closely.
 */
package com.tellenix.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopicLibFifthClick extends DebouncingOnClickListener {
  final TopicLibFragment$$ViewBinder binder;
  final TopicLibFragment fragment;

  TopicLibFifthClick(TopicLibFragment$$ViewBinder binder, TopicLibFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
