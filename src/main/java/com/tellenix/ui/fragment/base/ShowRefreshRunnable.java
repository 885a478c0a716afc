/*
 * Turns on the refresh spinner of the fragment behind a PageLoadTask; the task posts it 20 ms
 * after a load starts.
 */
package com.tellenix.ui.fragment.base;

class ShowRefreshRunnable implements Runnable{
    final PageLoadTask task;

    ShowRefreshRunnable(final PageLoadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.fragment.refreshLayout.setRefreshing(true);
    }
}
