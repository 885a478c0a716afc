/*
 * Shows the short success toast that FeedbackSubmitRunnable posts to the UI thread once its socket
 * send returns.
 */
package com.tellenix.ui.activity;

import com.tellenix.util.ToastUtil;

class FeedbackSuccessRunnable2 implements Runnable {
    final FeedbackSubmitRunnable feedbackTask;

    FeedbackSuccessRunnable2(final FeedbackSubmitRunnable feedbackTask) {
        this.feedbackTask = feedbackTask;
    }

    @Override
    public void run() {
        ToastUtil.show("反馈成功，感谢您的支持", 0);
    }
}
