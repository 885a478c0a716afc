/*
 * Runs on the Timer's background thread and posts a HeadLineTickRunnable to the HeadLine view, so
 * each tick's check runs there.
 */
package com.tellenix.ui.view;

import java.util.TimerTask;

class HeadLineTimerTask extends TimerTask {
    final HeadLine headLine;

    HeadLineTimerTask(HeadLine headLine) {
        this.headLine = headLine;
    }

    @Override
    public void run() {
        headLine.post(new HeadLineTickRunnable(this));
    }
}
