/*
 * Forwards debounced clicks on the answer toggle bound by the practice view binder to
 * PracticeModePerformer.onClick, which flips the toggle and shows or hides the answer.
 */
package com.tellenix.business.topic.topicModePerformers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PracticeAnswerListener extends DebouncingOnClickListener {
  final PracticeModePerformer$$ViewBinder binder;

  final PracticeModePerformer performer;

  PracticeAnswerListener(PracticeModePerformer$$ViewBinder binder, PracticeModePerformer performer) {
    this.binder = binder;
    this.performer = performer;
  }

  @Override
  public void doClick(View view) {
    performer.onClick(view);
  }
}
