/*
 * Submits the timed daily test from a dialog button by calling the performer's
 * showExamFinishedDialog with the view's current info and topics.
 */
package com.tellenix.business.topic.topicModePerformers;

import android.content.DialogInterface;

class ExamSubmitDialogListener implements DialogInterface.OnClickListener {
        final DailyTrainingTestModePerformer performer;

        ExamSubmitDialogListener(DailyTrainingTestModePerformer performer) {
            this.performer = performer;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {

            // That override starts DailyTrainingSubmitTask and returns null.
            performer.showExamFinishedDialog(performer.view.getDoTopicInfo(), performer.view.getTopicEntities());
        }
    }
