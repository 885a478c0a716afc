/*
 * Watches presses for a second press within 800 ms, then dismisses the TopicTimer's dialog and
 * clears its reference.
 */
package com.tellenix.ui.widget;

import android.view.MotionEvent;
import android.view.View;

class TimerTouchListener implements View.OnTouchListener {
    final TopicTimer timer;

    TimerTouchListener(TopicTimer timer) {
        this.timer = timer;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {//按下缓存时间
            // The first press stores its time; presses at t and t+500 dismiss the dialog, while t
            // and t+900 only start a new 800 ms window.
            if (timer.tickTime == 0) {
                timer.tickTime = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - timer.tickTime < 800) {//1次双击直接跳转回到当前页
                timer.dialog.dismiss();
                timer.dialog = null;
            } else {
                timer.tickTime = System.currentTimeMillis();
            }
        }
        // Returning false leaves the event to the view's other handlers.
        return false;
    }
}
