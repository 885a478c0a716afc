/*
 * Throttles Vitamio buffering updates to at most one every 200 ms and forwards the player's buffer
 * progress to listener.onErrorCode.
 */
package com.oblelio.mediaplayer.play;

import io.vov.vitamio.MediaPlayer;

class BufferingListener implements io.vov.vitamio.MediaPlayer.OnBufferingUpdateListener {
    private long lastBufferTime;
    final VideoPlayerController controller;

    BufferingListener(VideoPlayerController controller) {
        this.controller = controller;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // The percent argument is not used; getBufferProgress is read instead. lastBufferTime
        // starts at 0, so the first update passes.
        if (System.currentTimeMillis() - lastBufferTime >= 200) {
            lastBufferTime =System.currentTimeMillis();
            controller.listener.onErrorCode(controller.mediaPlayer.getBufferProgress());
        }
    }
}
