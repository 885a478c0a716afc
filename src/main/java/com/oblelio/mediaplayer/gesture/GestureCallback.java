/*
 * Hooks to enable gestures and mark each gesture's start and end.
 */
package com.oblelio.mediaplayer.gesture;

public interface GestureCallback {
    void setEnabled(boolean enabled);

    void endGesture();

    void beginGesture();
}
