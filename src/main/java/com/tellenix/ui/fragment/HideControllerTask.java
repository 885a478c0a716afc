package com.tellenix.ui.fragment;

import android.view.View;

/**
 * Hides the player controls. The seek listeners post it with a 5 second delay and remove it while
 * dragging.
 */
class HideControllerTask implements Runnable {
    final PlayerFragment fragment;

    HideControllerTask(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.setControllerVisibility(View.GONE, false);
    }
}
