/*
 * Passes each click on its bound view to TopicCellFragment.onClick; the ButterKnife debouncing
 * base ignores clicks arriving too soon after a previous one.
 */
package com.tellenix.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopicCellFifthClick extends DebouncingOnClickListener {
  final TopicCellFragment$$ViewBinder binder;
  final TopicCellFragment fragment;

  TopicCellFifthClick(TopicCellFragment$$ViewBinder binder, TopicCellFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
