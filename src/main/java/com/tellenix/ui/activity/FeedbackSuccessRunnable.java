/*
 * Shows the fixed feedback-thanks toast; SubmitFeedbackRunnable posts it to the UI thread after
 * the feedback has been sent.
 */
package com.tellenix.ui.activity;

import com.tellenix.util.ToastUtil;

class FeedbackSuccessRunnable implements Runnable {
    final SubmitFeedbackRunnable submitTask;

    FeedbackSuccessRunnable(SubmitFeedbackRunnable submitTask) {
        this.submitTask = submitTask;
    }

    @Override
    public void run() {
        ToastUtil.show((CharSequence) "反馈成功，感谢您的支持", 0);
    }
}
