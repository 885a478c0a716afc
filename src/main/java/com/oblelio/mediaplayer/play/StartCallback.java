/*
 * Called with the VideoPlayer whose playback has started.
 */
package com.oblelio.mediaplayer.play;

public interface StartCallback {
    void onStart(VideoPlayer play);
}
