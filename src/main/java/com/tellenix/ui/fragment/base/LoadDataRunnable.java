/*
 * Runs on the UI thread when a page load starts and asks the task to show the refresh spinner
 * after a short delay.
 */
package com.tellenix.ui.fragment.base;

class LoadDataRunnable implements Runnable{
    final PageLoadTask task;

    LoadDataRunnable(final PageLoadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.showRefreshDelayed();
    }
}
