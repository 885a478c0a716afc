/*
 * Forwards debounced clicks from views bound by the exam performer's base view binder to that
 * performer's onClick, so the binder needs no switch of its own.
 */
package com.tellenix.business.topic.topicModePerformers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BaseExamClickListener extends DebouncingOnClickListener {
  final BaseExamModePerformer$$ViewBinder binder;

  final BaseExamModePerformer performer;

  BaseExamClickListener(BaseExamModePerformer$$ViewBinder binder, BaseExamModePerformer performer) {
    this.binder = binder;
    this.performer = performer;
  }

  @Override
  public void doClick(View view) {
    performer.onClick(view);
  }
}
