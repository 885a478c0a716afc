/*
 * Main-thread task after the source is prepared: sends the Prepared event to the view, then calls
 * the view's onResume.
 */
package com.oblelio.mediaplayer.play;

import com.oblelio.mediaplayer.model.PlayState;

class PreparedRunnable implements Runnable {
    final PlayerListener listener;

    PreparedRunnable(PlayerListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.controller.videoView.onEvent(PlayState.Prepared);
        listener.controller.videoView.onResume();
    }
}
