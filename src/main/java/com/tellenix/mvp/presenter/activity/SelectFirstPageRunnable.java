/*
 * Runs the topic screen's page-selected handling for index 0, as if the first page had just been
 * chosen.
 */
package com.tellenix.mvp.presenter.activity;

class SelectFirstPageRunnable implements Runnable {
    final Topic3Activity activity;

    SelectFirstPageRunnable(Topic3Activity topic3Activity) {
        activity = topic3Activity;
    }

    @Override
    public void run() {
        activity.pageChangeListener.onPageSelected(0);
    }
}
