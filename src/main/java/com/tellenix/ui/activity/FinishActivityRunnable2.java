/*
 * Closes TopicFeedBackActivity when run, so the close can be posted to a handler or to the UI
 * thread.
 */
package com.tellenix.ui.activity;

class FinishActivityRunnable2 implements Runnable {
    final TopicFeedBackActivity activity;

    FinishActivityRunnable2(final TopicFeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
