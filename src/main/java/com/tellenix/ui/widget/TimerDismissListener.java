/*
 * Resumes the TopicTimer whenever its dialog is dismissed, whatever closed it.
 */
package com.tellenix.ui.widget;

import android.content.DialogInterface;

class TimerDismissListener implements DialogInterface.OnDismissListener {
    final TopicTimer timer;

    TimerDismissListener(TopicTimer timer) {
        this.timer = timer;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        timer.resumeTimer();
    }
}
