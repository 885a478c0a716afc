/*
 * Receives player error codes and returns whether they were handled.
 */
package com.oblelio.mediaplayer.play;

public interface ErrorCallback {
    boolean onError(VideoPlayer play, int what, int extra);
}
