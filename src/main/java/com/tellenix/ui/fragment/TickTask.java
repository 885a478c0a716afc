package com.tellenix.ui.fragment;

import java.util.TimerTask;

/**
 * Timer tick that asks for a progress refresh only while playback is prepared.
 */
class TickTask extends TimerTask {
    final PlayerFragment fragment;

    TickTask(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isPrepared) {
            fragment.handler.sendEmptyMessage(0);
        }
    }
}
