/*
 * Single-method callback with no arguments; implementers run their action in onAction.
 */
package com.oblelio.mediaplayer.play;

public interface ActionCallback {
    void onAction();
}
