/*
 * Receives the load result on the looper thread it was created on. ExamRemindLoadRunnable sends
 * message 0 after it has set activity.testInfo.
 */
package com.tellenix.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.tellenix.ui.adapter.TestInfoAdapter;

class ExamRemindHandler extends Handler {
    final ExamRemindActivity activity;

    ExamRemindHandler(ExamRemindActivity examRemindActivity) {
        activity = examRemindActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            // Hides the loading view, binds testInfo to the list, starts the countdown and then
            // reveals the content; any other message code does nothing.
            case 0:
                activity.mLoading.setVisibility(View.GONE);
                activity.mRecyclerView.setAdapter(new TestInfoAdapter(activity.testInfo, activity));
                activity.startCountdownAnimation();
                activity.mContent.setVisibility(View.VISIBLE);
                break;
        }
    }
}
