/*
 * Single callback that hands a text message to a listener.
 */
package com.oblelio.mediaplayer.callback;

public interface MessageListener {
    void onMessage(String message);
}
