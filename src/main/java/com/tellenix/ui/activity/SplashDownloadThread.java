/*
 * Runs the update checker's resource initialisation on a thread of its own, so that work does not
 * block the thread that starts it.
 */
package com.tellenix.ui.activity;

class SplashDownloadThread extends Thread {
    final SplashActivity activity;
    SplashDownloadThread(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.updateChecker.initResources();
    }
}
