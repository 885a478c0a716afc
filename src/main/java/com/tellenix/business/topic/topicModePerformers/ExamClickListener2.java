/*
 * Forwards a debounced click on a bound view to the exam performer's onClick.
 */
package com.tellenix.business.topic.topicModePerformers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExamClickListener2 extends DebouncingOnClickListener {
      final BaseExamModePerformer$$ViewBinder binder;
      final BaseExamModePerformer performer;

      ExamClickListener2(BaseExamModePerformer$$ViewBinder binder, BaseExamModePerformer performer) {
        this.binder = binder;
        this.performer = performer;
      }

      /**
       * DebouncingOnClickListener calls doClick only for an accepted click and drops a second
       * click that arrives before it resets.
       */
      @Override
      public void doClick(View view) {
        performer.onClick(view);
      }
    }
