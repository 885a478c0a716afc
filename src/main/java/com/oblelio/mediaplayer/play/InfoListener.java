/*
 * Maps Vitamio info events onto MediaEventListener calls: buffering start, buffering end with the
 * duration, and download-rate changes with the rate taken from extra. Every event is logged,
 * including the ones not mapped.
 */
package com.oblelio.mediaplayer.play;

import io.vov.vitamio.MediaPlayer;

import com.oblelio.mediaplayer.util.Logger;

class InfoListener implements io.vov.vitamio.MediaPlayer.OnInfoListener {
    final VideoPlayerController controller;

    InfoListener(VideoPlayerController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        switch (what) {
            case io.vov.vitamio.MediaPlayer.MEDIA_INFO_BUFFERING_START:
                controller.listener.onBufferingStart();
                break;
            case io.vov.vitamio.MediaPlayer.MEDIA_INFO_BUFFERING_END:
                // Buffering end is reported through onSourceSelectedAt with the player's total
                // duration, not its position.
                controller.listener.onSourceSelectedAt(controller, controller.mediaPlayer.getDuration());
                break;
            case io.vov.vitamio.MediaPlayer.MEDIA_INFO_DOWNLOAD_RATE_CHANGED:
                controller.listener.onBufferUpdate(extra);
                break;
            default:
                break;
        }
        Logger.log(null, "onInfo:what" + what + "extra" + extra);

        // Returning false tells the player the event was not consumed here.
        return false;
    }
}
