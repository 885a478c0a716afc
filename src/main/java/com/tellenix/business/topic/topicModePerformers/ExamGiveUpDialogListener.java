/*
 * Gives up the timed daily test: it returns RESULT_OK with the view's current topic info under the
 * DATA1 extra, then finishes the activity.
 */
package com.tellenix.business.topic.topicModePerformers;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

class ExamGiveUpDialogListener implements DialogInterface.OnClickListener {
        final DailyTrainingTestModePerformer performer;

        ExamGiveUpDialogListener(DailyTrainingTestModePerformer performer) {
            this.performer = performer;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The result is set before finish so the calling activity receives it.
            performer.activity.setResult(Activity.RESULT_OK, new Intent().putExtra("DATA1", performer.view.getDoTopicInfo()));
            performer.activity.finish();
        }
    }
