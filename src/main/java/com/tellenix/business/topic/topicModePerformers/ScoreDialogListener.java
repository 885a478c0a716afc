/*
 * Reaches the activity through task.performer.activity, so the task must hold a performer with an
 * activity before the dialog closes.
 */
package com.tellenix.business.topic.topicModePerformers;

import android.app.Activity;
import android.content.Intent;

import com.tellenix.bean.topicInfo.DailyTrainingInfo;
import com.tellenix.ui.dialog.DismissCallback;

/**
 * Closes the daily test once its score dialog is dismissed, returning the training info as result.
 */
class ScoreDialogListener implements DismissCallback {
    final DailyTrainingSubmitTask task;
    final DailyTrainingInfo info;

    ScoreDialogListener(DailyTrainingSubmitTask task, DailyTrainingInfo info) {
        this.task = task;
        this.info = info;
    }

    @Override
    public void onDismissed() {
        // Sets RESULT_OK with the info under key DATA1 before finish, so the result is in place
        // when the activity closes and returns it to the caller.
        task.performer.activity.setResult(Activity.RESULT_OK, new Intent().putExtra("DATA1", info));
        task.performer.activity.finish();
    }
}
