/*
 * After a seek finishes, starts playback and the progress timer, then reports the controller
 * through onSourceSelected. seekToResumePosition installs it before seeking.
 */
package com.oblelio.mediaplayer.play;

import io.vov.vitamio.MediaPlayer;

class SeekCompleteListener implements io.vov.vitamio.MediaPlayer.OnSeekCompleteListener {
    final VideoPlayerController controller;

    SeekCompleteListener(VideoPlayerController controller) {
        this.controller = controller;
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {

        controller.startPlayback();
        controller.listener.onSourceSelected(controller);
    }
}
