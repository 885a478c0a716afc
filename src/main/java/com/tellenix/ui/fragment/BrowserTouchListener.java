package com.tellenix.ui.fragment;

import android.view.MotionEvent;
import android.view.View;

/**
 * Sends every touch to the fragment's gesture detector, whose result decides whether the touch is
 * consumed.
 */
class BrowserTouchListener implements View.OnTouchListener {
    final BrowserFragment fragment;

    BrowserTouchListener(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return fragment.gestureDetector.onTouchEvent(event);
    }
}
