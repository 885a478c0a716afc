/*
 * GestureDetector that calls its listener's beginGesture on finger down and endGesture on finger
 * up, then runs normal gesture detection.
 */
package com.oblelio.mediaplayer.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class PlayerGestureDetector extends GestureDetector {
    /**
     * Holds the same object passed to the superclass, seen through its GestureCallback side.
     */
    protected GestureCallback listener;

    public PlayerGestureDetector(Context context, PlayerGestureListener listener) {
        super(context, listener);
        this.listener = listener;
    }

    public void setGestureEnabled(boolean enabled) {
        this.listener.setEnabled(enabled);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                listener.beginGesture();
                break;
            case MotionEvent.ACTION_UP:
                listener.endGesture();
                break;
        }
        // The begin and end hooks run before the superclass handles the same event.
        return super.onTouchEvent(ev);
    }
}
