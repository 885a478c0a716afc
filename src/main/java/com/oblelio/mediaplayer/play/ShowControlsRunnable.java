/*
 * Posted task that calls hideLockButton on the view when it runs.
 */
package com.oblelio.mediaplayer.play;

class ShowControlsRunnable implements Runnable {
    final CCVideoView view;

    ShowControlsRunnable(CCVideoView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.hideLockButton();
    }
}
