/*
 * On each chronometer tick, stores in the TopicTimer how long the chronometer has run and passes
 * that value to the timer's running listener, if one is set.
 */
package com.tellenix.ui.widget;

import android.os.SystemClock;
import android.widget.Chronometer;

class ChronometerTickListener implements Chronometer.OnChronometerTickListener {

    final TopicTimer timer;

    ChronometerTickListener(TopicTimer timer) {
        this.timer = timer;
    }

    @Override
    public void onChronometerTick(Chronometer chronometer) {
        // Milliseconds since the chronometer's base on the elapsed-realtime clock, so a base set
        // 5000 ms ago gives 5000.
        timer.recordingTime = SystemClock.elapsedRealtime() - chronometer.getBase();
        if (timer.runningListener != null) {
            timer.runningListener.onTick(timer.recordingTime);
        }
    }
}
