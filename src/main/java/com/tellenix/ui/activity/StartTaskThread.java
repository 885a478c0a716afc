/*
 * Downloads the resource zip through the given ResourceManager on a separate thread, so the
 * download blocks that thread and not the one that calls start.
 */
package com.tellenix.ui.activity;

import com.tellenix.resource.update.ResourceManager;

class StartTaskThread extends Thread {
    final Setting2Activity activity;
    final ResourceManager task;
    StartTaskThread(Setting2Activity activity, ResourceManager task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void run() {
        task.downloadResourceZip();
    }
}
