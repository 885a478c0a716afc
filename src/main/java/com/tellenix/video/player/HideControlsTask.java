/*
 * Hides the player controls. VolumeSeekListener posts it five seconds after a volume drag ends.
 */
package com.tellenix.video.player;

class HideControlsTask implements Runnable {
    final VideoPlayerActivity activity;

    HideControlsTask(final VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.setControlsVisibility(8, false);
    }
}
