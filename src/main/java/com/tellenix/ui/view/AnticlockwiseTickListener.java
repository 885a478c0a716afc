/*
 * Counts down an Anticlockwise owner's time: each chronometer tick takes 1000 ms off
 * remainingMillis and refreshes its text, and values at or below zero end up clamped to zero.
 */
package com.tellenix.ui.view;

import android.widget.Chronometer;

class AnticlockwiseTickListener implements Chronometer.OnChronometerTickListener {


    AnticlockwiseTickListener(Anticlockwise center) {

        this.owner = center;
    }

    @Override
    public void onChronometerTick(Chronometer chronometer) {
        // count down one second per tick; on reaching zero stop and notify
        if (owner.remainingMillis > 0) {
            owner.remainingMillis -= 1000;
            owner.updateTimeText();
        } else if (owner.remainingMillis <= 0) {
            // Only an exact 0 stops and notifies; starting at 500 gives -500, which is clamped to
            // 0, and the next tick then notifies.
            if (owner.remainingMillis == 0) {
                owner.stop();
                if (null != owner.onTimeCompleteListener)
                    owner.onTimeCompleteListener.onTimeComplete();
            }
            owner.remainingMillis = 0;
            owner.updateTimeText();
        }
    }


    final Anticlockwise owner;
}
