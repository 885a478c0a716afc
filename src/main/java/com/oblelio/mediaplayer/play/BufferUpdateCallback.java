/*
 * Receives the buffering percentage reported for a VideoPlayer.
 */
package com.oblelio.mediaplayer.play;

public interface BufferUpdateCallback {
    void onBufferProgress(VideoPlayer player, int percent);
}
