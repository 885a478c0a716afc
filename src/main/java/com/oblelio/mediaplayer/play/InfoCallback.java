/*
 * Receives player info codes and returns whether they were handled.
 */
package com.oblelio.mediaplayer.play;

public interface InfoCallback {
    boolean onInfo(VideoPlayer play, int what, int extra);
}
