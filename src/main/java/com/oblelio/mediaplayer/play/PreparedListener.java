/*
 * Once the player is prepared, reports the controller itself to listener.onSourceSelected.
 */
package com.oblelio.mediaplayer.play;

import io.vov.vitamio.MediaPlayer;

class PreparedListener implements io.vov.vitamio.MediaPlayer.OnPreparedListener {
    final VideoPlayerController controller;

    PreparedListener(VideoPlayerController controller) {
        this.controller = controller;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {

        controller.listener.onSourceSelected(controller);
    }
}
