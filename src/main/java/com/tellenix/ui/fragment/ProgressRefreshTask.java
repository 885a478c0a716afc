package com.tellenix.ui.fragment;

import java.util.TimerTask;

/**
 * Each tick asks the fragment's handler to refresh progress, but only while playback is prepared.
 */
class ProgressRefreshTask extends TimerTask {
    final NetworkCheckTask task;

    ProgressRefreshTask(NetworkCheckTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task.fragment.isPrepared) {
            task.fragment.handler.sendEmptyMessage(0);
        }
    }
}
