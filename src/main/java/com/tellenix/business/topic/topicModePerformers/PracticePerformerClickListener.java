/*
 * Forwards a debounced click from a view bound for the practice performer to its onClick, with no
 * handling of its own.
 */
package com.tellenix.business.topic.topicModePerformers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PracticePerformerClickListener extends DebouncingOnClickListener {
      final BasePracticeModePerformer$$ViewBinder binder;
      final BasePracticeModePerformer performer;

      PracticePerformerClickListener(BasePracticeModePerformer$$ViewBinder binder, BasePracticeModePerformer performer) {
        this.binder = binder;
        this.performer = performer;
      }

      /**
       * Quick repeat clicks are filtered out before doClick runs.
       */
      @Override
      public void doClick(View view) {
        performer.onClick(view);
      }
    }
