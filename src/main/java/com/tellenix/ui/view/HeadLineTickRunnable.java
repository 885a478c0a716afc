/*
 * Runs one headline tick, switching to the next headline only when the HeadLine view reports that
 * a switch is due.
 */
package com.tellenix.ui.view;

class HeadLineTickRunnable implements Runnable {
    final HeadLineTimerTask task;

    HeadLineTickRunnable(HeadLineTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task.headLine.shouldSwitch()) {
            task.headLine.switchHeadline();
        }
    }
}
