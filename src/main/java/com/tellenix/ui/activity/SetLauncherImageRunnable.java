/*
 * Points the splash activity's adFile at launcher.jpg inside the directory named by sdkToken;
 * FinishUpdateRunnable starts the countdown only when that file exists.
 */
package com.tellenix.ui.activity;

import com.tellenix.global.EverStarApplication;

import java.io.File;

class SetLauncherImageRunnable implements Runnable {
    final SplashActivity activity;
    SetLauncherImageRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.adFile = new File(EverStarApplication.sdkToken, "launcher.jpg");
    }
}
