/*
 * Called with the VideoPlayer whose playback has completed.
 */
package com.oblelio.mediaplayer.play;

public interface CompleteCallback {
    void onComplete(VideoPlayer player);
}
