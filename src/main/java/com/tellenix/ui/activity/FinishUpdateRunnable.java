/*
 * Reports the end of the resource update in the splash title, then picks the next splash step: the
 * ad countdown or the normal start.
 */
package com.tellenix.ui.activity;

import com.tellenix.resource.update.ResourceState;

class FinishUpdateRunnable implements Runnable {
    final SplashUpdateListener listener;
    final ResourceState state;
    FinishUpdateRunnable(SplashUpdateListener listener, ResourceState state) {
        this.listener = listener;
        this.state = state;
    }
    @Override
    public void run() {
        // SkipUpdate shows only its description; every other state gets the completed suffix
        // appended.
        listener.activity.titleText.setText(state.getDescription() + (state != ResourceState.SkipUpdate ? "完成" : ""));
        System.out.println("CurrentTime" + System.currentTimeMillis());

        // A launcher image on disk makes the countdown run first; without one, or if it is
        // missing, onStart2 runs at once.
        if (listener.activity.adFile != null && listener.activity.adFile.exists()) {
            listener.activity.startCountdown();
        } else {
            listener.activity.onStart2();
        }
    }
}
