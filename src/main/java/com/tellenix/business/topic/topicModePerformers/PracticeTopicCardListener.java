/*
 * Forwards debounced clicks on the topic card control bound by the practice view binder to
 * PracticeModePerformer.onClick, which opens the view's topic card.
 */
package com.tellenix.business.topic.topicModePerformers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PracticeTopicCardListener extends DebouncingOnClickListener {
  final PracticeModePerformer$$ViewBinder binder;

  final PracticeModePerformer performer;

  PracticeTopicCardListener(PracticeModePerformer$$ViewBinder binder, PracticeModePerformer performer) {
    this.binder = binder;
    this.performer = performer;
  }

  @Override
  public void doClick(View view) {
    performer.onClick(view);
  }
}
