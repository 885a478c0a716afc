/*
 * Forwards debounced clicks on the collect toggle bound by the practice view binder to
 * PracticeModePerformer.onClick, which flips its selection and updates the question's collected
 * state.
 */
package com.tellenix.business.topic.topicModePerformers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PracticeCollectListener extends DebouncingOnClickListener {
  final PracticeModePerformer$$ViewBinder binder;

  final PracticeModePerformer performer;

  PracticeCollectListener(PracticeModePerformer$$ViewBinder binder, PracticeModePerformer performer) {
    this.binder = binder;
    this.performer = performer;
  }

  @Override
  public void doClick(View view) {
    performer.onClick(view);
  }
}
