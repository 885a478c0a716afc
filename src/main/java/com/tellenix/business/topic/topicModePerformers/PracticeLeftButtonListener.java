/*
 * Forwards debounced clicks on the previous-question button bound by the practice view binder to
 * PracticeModePerformer.onClick, which moves one position back.
 */
package com.tellenix.business.topic.topicModePerformers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PracticeLeftButtonListener extends DebouncingOnClickListener {
  final PracticeModePerformer$$ViewBinder binder;

  final PracticeModePerformer performer;

  PracticeLeftButtonListener(PracticeModePerformer$$ViewBinder binder, PracticeModePerformer performer) {
    this.binder = binder;
    this.performer = performer;
  }

  @Override
  public void doClick(View view) {
    performer.onClick(view);
  }
}
