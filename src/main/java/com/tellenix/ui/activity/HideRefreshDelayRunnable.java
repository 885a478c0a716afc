/*
 * Stops TopicModeActivity's swipe-refresh spinner when ChapterInfoLoadTask's delay expires, and
 * does nothing if the refresh view is null.
 */
package com.tellenix.ui.activity;

class HideRefreshDelayRunnable implements Runnable {
    final ChapterInfoLoadTask task;

    HideRefreshDelayRunnable(final ChapterInfoLoadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task.activity.mSwipeRefresh != null) {
            task.activity.mSwipeRefresh.setRefreshing(false);
        }
    }
}
