/*
 * Passes Vitamio error codes to listener.onInfo and returns its result, so the listener decides
 * whether the error counts as handled.
 */
package com.oblelio.mediaplayer.play;

import io.vov.vitamio.MediaPlayer;

class ErrorListener implements io.vov.vitamio.MediaPlayer.OnErrorListener {
    final VideoPlayerController controller;

    ErrorListener(VideoPlayerController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return controller.listener.onInfo(what, extra);
    }
}
