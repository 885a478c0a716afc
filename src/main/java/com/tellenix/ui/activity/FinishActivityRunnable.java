/*
 * Closes the feedback screen by calling the activity's finish when the runnable is run.
 */
package com.tellenix.ui.activity;

class FinishActivityRunnable implements Runnable {
    final SoftFeedbackActivity activity;
    FinishActivityRunnable(SoftFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
