/*
 * Turns off the activity's swipe-refresh spinner when run; mSwipeRefresh must already be bound,
 * because there is no null check.
 */
package com.tellenix.ui.activity;

class SwipeRefreshHideRunnable implements Runnable {
    final TopicModeActivity activity;

    SwipeRefreshHideRunnable(final TopicModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mSwipeRefresh.setRefreshing(false);
    }
}
