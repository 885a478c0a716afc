/*
 * Relays a debounced click on a view bound for the practice performer to the performer's onClick,
 * which decides what the click does.
 */
package com.tellenix.business.topic.topicModePerformers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PracticeActionClickListener extends DebouncingOnClickListener {
      final BasePracticeModePerformer$$ViewBinder binder;
      final BasePracticeModePerformer performer;

      PracticeActionClickListener(BasePracticeModePerformer$$ViewBinder binder, BasePracticeModePerformer performer) {
        this.binder = binder;
        this.performer = performer;
      }

      /**
       * Rapid repeat clicks are dropped before they reach this method.
       */
      @Override
      public void doClick(View view) {
        performer.onClick(view);
      }
    }
