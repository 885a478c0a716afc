/*
 * Toggles the browser fragment's bottom layout on each double tap, using the parity of the
 * fragment's shared state counter to choose between its hide and show animations.
 */
package com.tellenix.ui.fragment;

import android.view.GestureDetector;
import android.view.MotionEvent;

class BrowserGestureListener extends GestureDetector.SimpleOnGestureListener {
    final BrowserFragment fragment;

    BrowserGestureListener(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // An even count hides and an odd count shows. For example, state 0 hides and becomes 1,
        // and the next double tap shows and makes it 2.
        if (fragment.state % 2 == 0) {
            fragment.state++;
            fragment.mLayoutBottom.startAnimation(fragment.hideAnimation);
        } else {
            fragment.state++;
            fragment.mLayoutBottom.startAnimation(fragment.showAnimation);
        }
        return super.onDoubleTap(e);
    }
}
