/*
 * Handles a dialog button by ending the exam with the stored info and the topics the view holds at
 * click time.
 */
package com.tellenix.business.topic.topicModePerformers;

import android.content.DialogInterface;

import com.tellenix.bean.topicInfo.DoTopicInfo;

class ExamConfirmDialogListener implements DialogInterface.OnClickListener {
      final BaseExamModePerformer performer;
      final DoTopicInfo info;

      ExamConfirmDialogListener(BaseExamModePerformer performer, DoTopicInfo info) {
        this.performer = performer;
        this.info = info;
      }

      @Override
      public void onClick(DialogInterface dialog, int which) {

        // The call dispatches virtually, so for DailyTrainingTestModePerformer it starts the
        // submit task.
        performer.showExamFinishedDialog(info, performer.view.getTopicEntities());
      }
    }
