/*
 * Dedicated thread whose run() calls ResourceManager.downloadResourceZip, so the download work
 * happens on this thread rather than blocking whichever thread calls start().
 */
package com.tellenix.mvp.presenter.activity;

import com.tellenix.resource.update.ResourceManager;

class ResourceInstallThread extends Thread {
    final Main2Activity activity;
    final ResourceManager task;

    ResourceInstallThread(Main2Activity main2Activity, ResourceManager resourceManager) {

        activity = main2Activity;
        task = resourceManager;
    }

    @Override
    public void run() {
        task.downloadResourceZip();
    }
}
