/*
 * Closes the performer's activity as soon as the dialog it is registered with reports being
 * dismissed.
 */
package com.tellenix.business.topic.topicModePerformers;

import com.tellenix.ui.dialog.DismissCallback;

class ExamFinishCallback2 implements DismissCallback {
      final BaseExamModePerformer performer;

      ExamFinishCallback2(BaseExamModePerformer performer) {
        this.performer = performer;
      }

      @Override
      public void onDismissed() {
        performer.activity.finish();
      }
    }
