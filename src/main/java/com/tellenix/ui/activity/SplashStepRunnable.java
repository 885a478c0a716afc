/*
 * Wraps startBackgroundInit as a Runnable, so the splash activity can post or schedule that step.
 */
package com.tellenix.ui.activity;

class SplashStepRunnable implements Runnable {
    final SplashActivity activity;
    SplashStepRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startBackgroundInit();
    }
}
