/*
 * Turns off the refresh spinner of the fragment behind a PageLoadTask; the task posts it 700 ms
 * after a load finishes.
 */
package com.tellenix.ui.fragment.base;

class HideRefreshRunnable implements Runnable {
    final PageLoadTask task;

    HideRefreshRunnable(final PageLoadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.fragment.refreshLayout.setRefreshing(false);
    }
}
