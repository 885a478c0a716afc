/*
 * Reports a player's positions array, buffer percent and seek requests.
 */
package com.oblelio.mediaplayer.play;

public interface PlayerCallback {
    void onPositionsUpdate(VideoPlayer player, long[] positions);
    
    void onBufferUpdate(VideoPlayer player, int percent);
    
    void onSeekRequested(VideoPlayer player, int position);
}
