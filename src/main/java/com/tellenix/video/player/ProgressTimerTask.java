/*
 * Timer tick that, once the player is prepared, posts message 0 so ProgressHandler updates
 * progress on its own thread.
 */
package com.tellenix.video.player;

import java.util.TimerTask;

class ProgressTimerTask extends TimerTask {
    final VideoPlayerActivity player;

    ProgressTimerTask(VideoPlayerActivity player) {
        this.player = player;
    }

    @Override
    public void run() {
        if (player.prepared) {
            player.progressHandler.sendEmptyMessage(0);
        }
    }
}
