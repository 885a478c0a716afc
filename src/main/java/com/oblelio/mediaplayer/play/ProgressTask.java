/*
 * Timer task that, on each tick while progressTracking is set, reads the player's position and
 * duration and reports them through listener.onProgress.
 */
package com.oblelio.mediaplayer.play;

import java.util.TimerTask;

import com.oblelio.mediaplayer.util.Logger;

public class ProgressTask extends TimerTask {
    final VideoPlayerController controller;

    protected ProgressTask(VideoPlayerController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {

        // Runs on the Timer's own thread, so listener calls here happen off the main thread;
        // progressTracking is volatile for this read.
        if (controller.progressTracking) {
            try {
                long time = controller.mediaPlayer.getCurrentPosition();
                long total = controller.mediaPlayer.getDuration();

                controller.listener.onProgress(time, total);
            } catch (Exception e) {
                controller.stopProgressTimer();
                controller.listener.onInfo(0, 0);

                Logger.logException(null, e);
            }

        }
    }
}
