/*
 * Posted task that calls onBuffering on the view when it runs.
 */
package com.oblelio.mediaplayer.play;

class HideControlsRunnable implements Runnable {
    final CCVideoView view;

    HideControlsRunnable(CCVideoView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.onBuffering();
    }
}
