/*
 * Finishes the performer's activity on any button press, whichever button it was, without setting
 * a result.
 */
package com.tellenix.business.topic.topicModePerformers;

import android.content.DialogInterface;

class ExamExitDialogListener implements DialogInterface.OnClickListener {
      final BaseExamModePerformer performer;

      ExamExitDialogListener(BaseExamModePerformer performer) {
        this.performer = performer;
      }

      @Override
      public void onClick(DialogInterface dialog, int which) {

        performer.activity.finish();
      }
    }
