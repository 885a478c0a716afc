/*
 * Refreshes the layout's visible view on the main thread once the loading thread has set its
 * state.
 */
package com.tellenix.ui.view;

class LoadingUpdateRunnable implements Runnable {
    final LoadingThread thread;

    LoadingUpdateRunnable(LoadingThread thread) {
        this.thread = thread;
    }

    @Override
    public void run() {
        thread.layout.updateView();
    }
}
