/*
 * Main-thread task that sends the Pause event to the view; setLocked posts it when locking is not
 * wanted.
 */
package com.oblelio.mediaplayer.play;

import com.oblelio.mediaplayer.model.PlayState;

class PauseRunnable implements Runnable {
    final ViewChangeController listener;

    PauseRunnable(ViewChangeController listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.owner.videoView.onEvent( PlayState.Pause);
    }
}
