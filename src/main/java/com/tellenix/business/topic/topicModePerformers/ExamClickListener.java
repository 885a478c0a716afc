/*
 * Forwards debounced clicks on views bound by ExamModePerformer's view binder to the performer's
 * onClick, which picks the action by view id.
 */
package com.tellenix.business.topic.topicModePerformers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExamClickListener extends DebouncingOnClickListener {
  final ExamModePerformer$$ViewBinder binder;

  final ExamModePerformer performer;

  ExamClickListener(ExamModePerformer$$ViewBinder binder, ExamModePerformer performer) {
    this.binder = binder;
    this.performer = performer;
  }

  @Override
  public void doClick(View view) {
    performer.onClick(view);
  }
}
