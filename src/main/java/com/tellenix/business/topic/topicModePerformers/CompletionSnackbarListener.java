/*
 * Shows a long snackbar on the given layout. Its text is a fixed prefix followed by whatever the
 * performer's countdown view displays at that moment.
 */
package com.tellenix.business.topic.topicModePerformers;

import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.FrameLayout;

class CompletionSnackbarListener implements View.OnClickListener {
      final DailyTimedPracticeModePerformer performer;
      final FrameLayout layout;

      CompletionSnackbarListener(DailyTimedPracticeModePerformer performer, FrameLayout layout) {
        this.performer = performer;
        this.layout = layout;
      }

      @Override
      public void onClick(View view) {
        // The timer text is read at click time. The performer assigns its timer before it attaches
        // this listener to that timer, so the field is already set when a click arrives.
        String text = "完成用时:" + performer.timer.getText();
        Snackbar.make(layout, text, Snackbar.LENGTH_LONG)
                .show();
      }
    }
