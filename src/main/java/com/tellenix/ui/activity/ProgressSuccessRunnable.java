/*
 * Shows a success line with a version number in the splash title and prints the current time to
 * standard output.
 */
package com.tellenix.ui.activity;

import com.tellenix.resource.update.ResourceState;

class ProgressSuccessRunnable implements Runnable {
    final SplashUpdateListener listener;
    final ResourceState state;
    final float progress;
    ProgressSuccessRunnable(SplashUpdateListener listener, ResourceState state, float progress) {
        this.listener = listener;
        this.state = state;
        this.progress = progress;
    }

    @Override
    public void run() {
        // The float named progress is printed as the version, so 2.0f gives a description followed
        // by 成功,Version:2.0.
        this.listener.activity.titleText.setText(this.state.getDescription().concat("成功,Version:").concat(String.valueOf(this.progress)));
        System.out.println("Current Time" + System.currentTimeMillis());
    }
}
