/*
 * Passes a debounced click from a view bound for the exam performer on to the performer's onClick.
 */
package com.tellenix.business.topic.topicModePerformers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExamPerformerClickListener extends DebouncingOnClickListener {
      final BaseExamModePerformer$$ViewBinder binder;
      final BaseExamModePerformer performer;

      ExamPerformerClickListener(BaseExamModePerformer$$ViewBinder binder, BaseExamModePerformer performer) {
        this.binder = binder;
        this.performer = performer;
      }

      /**
       * Repeat clicks that DebouncingOnClickListener filters out never reach doClick.
       */
      @Override
      public void doClick(View view) {
        performer.onClick(view);
      }
    }
