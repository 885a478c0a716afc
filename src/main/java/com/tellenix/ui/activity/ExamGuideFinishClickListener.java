/*
 * Closes the exam guide screen when its finish control is clicked, by calling finish() on the
 * stored activity.
 */
package com.tellenix.ui.activity;

import android.view.View;

class ExamGuideFinishClickListener implements View.OnClickListener {
    final ExamGuideActivity activity;

    ExamGuideFinishClickListener(ExamGuideActivity examGuideActivity) {
        activity = examGuideActivity;
    }

    @Override
    public void onClick(View view) {

        activity.finish();
    }
}
