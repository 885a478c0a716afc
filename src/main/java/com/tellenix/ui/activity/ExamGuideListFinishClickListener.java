/*
 * Closes the guide list screen when its finish control is clicked, by calling finish() on the
 * stored activity.
 */
package com.tellenix.ui.activity;

import android.view.View;

class ExamGuideListFinishClickListener implements View.OnClickListener {
    final ExamGuideListActivity activity;

    ExamGuideListFinishClickListener(ExamGuideListActivity examGuideListActivity) {
        activity = examGuideListActivity;
    }

    @Override
    public void onClick(View view) {

        activity.finish();
    }
}
