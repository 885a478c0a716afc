/*
 * Click handler that reports the HeadLine view's current headline to its registered
 * HeadlineSelectedListener.
 */
package com.tellenix.ui.view;

import android.view.View;

class HeadLineClickListener implements View.OnClickListener {
    final HeadLine headLine;

    HeadLineClickListener(HeadLine headLine) {
        this.headLine = headLine;
    }

    @Override
    public void onClick(View v) {
        // Skips the callback until both a listener and a headline have been set.
        if (headLine.headlineListener != null && headLine.headline != null) {
            headLine.headlineListener.onHeadlineSelected(headLine.headline);
        }
    }
}
