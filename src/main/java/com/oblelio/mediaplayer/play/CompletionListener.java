/*
 * When playback completes, notifies listener.onReady and then stops the progress timer, so
 * ProgressTask no longer polls the finished player.
 */
package com.oblelio.mediaplayer.play;

import io.vov.vitamio.MediaPlayer;

class CompletionListener implements io.vov.vitamio.MediaPlayer.OnCompletionListener {
    final VideoPlayerController controller;

    CompletionListener(VideoPlayerController controller) {
        this.controller = controller;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        controller.listener.onReady();
        controller.stopProgressTimer();
    }
}
