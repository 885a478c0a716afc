/*
 * Carries a finished load's status to the UI thread and calls onLoadFinished there, so all view
 * changes happen on that thread.
 */
package com.tellenix.ui.fragment.base;

import com.tellenix.enumerate.PageStatus;

class PageStatusRunnable implements Runnable{
   final PageLoadTask task;
   final PageStatus status;

    PageStatusRunnable(final PageLoadTask task, final PageStatus status) {
        this.task = task;
        this.status = status;
    }

    @Override
    public void run(){
        task.onLoadFinished(status);
    }
}
