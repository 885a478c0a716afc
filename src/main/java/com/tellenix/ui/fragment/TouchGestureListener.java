package com.tellenix.ui.fragment;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class TouchGestureListener implements View.OnTouchListener {
    final PlayerFragment fragment;
    private GestureDetector gestureDetector;

    TouchGestureListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Touches are always consumed, even before preparation. Pending hides are removed before the
     * gesture is read.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (fragment.isPrepared) {
            fragment.removeHideCallbacks();
            if (gestureDetector == null) {
                gestureDetector = new GestureDetector(fragment.getActivity(), new PlayerGestureListener(fragment));
            }
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }
}
