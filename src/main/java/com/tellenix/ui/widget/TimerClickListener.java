/*
 * Opens the TopicTimer's dialog on click, but only while the timer view is visible.
 */
package com.tellenix.ui.widget;

import android.view.View;

class TimerClickListener implements View.OnClickListener {
    final TopicTimer timer;

    TimerClickListener(TopicTimer timer) {
        this.timer = timer;
    }

    @Override
    public void onClick(View v) {
        if (timer.getVisibility() == View.VISIBLE) {
            timer.showDialog();
        }
    }
}
