/*
 * Forwards each video size change, width then height, to listener.onSizeChanged.
 */
package com.oblelio.mediaplayer.play;

import io.vov.vitamio.MediaPlayer;

class VideoSizeListener implements io.vov.vitamio.MediaPlayer.OnVideoSizeChangedListener {
    final VideoPlayerController controller;

    VideoSizeListener(VideoPlayerController controller) {
        this.controller = controller;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {

        controller.listener.onSizeChanged(width, height);
    }
}
