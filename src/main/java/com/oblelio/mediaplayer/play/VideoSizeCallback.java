/*
 * Receives a player's new video width and height.
 */
package com.oblelio.mediaplayer.play;

public interface VideoSizeCallback {
    void onVideoSize(VideoPlayer play, int width, int height);
}
