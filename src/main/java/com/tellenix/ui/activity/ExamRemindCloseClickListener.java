package com.tellenix.ui.activity;

import android.view.View;

/**
 * Closes the screen by calling finish() on the object held in ExamRemindActivity's activity field.
 */
class ExamRemindCloseClickListener implements View.OnClickListener {
    final ExamRemindActivity activity;

    ExamRemindCloseClickListener(ExamRemindActivity examRemindActivity) {
        activity = examRemindActivity;
    }

    @Override
    public void onClick(View v) {
        activity.activity.finish();
    }
}
