/*
 * Hands a debounced click on a practice view to the practice performer's onClick.
 */
package com.tellenix.business.topic.topicModePerformers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PracticeClickListener extends DebouncingOnClickListener {
      final BasePracticeModePerformer$$ViewBinder binder;
      final BasePracticeModePerformer performer;

      PracticeClickListener(BasePracticeModePerformer$$ViewBinder binder, BasePracticeModePerformer performer) {
        this.binder = binder;
        this.performer = performer;
      }

      /**
       * Only clicks that pass the debounce in DebouncingOnClickListener arrive here; quick repeats
       * are discarded.
       */
      @Override
      public void doClick(View view) {
        performer.onClick(view);
      }
    }
