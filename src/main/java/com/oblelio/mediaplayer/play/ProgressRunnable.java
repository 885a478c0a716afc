/*
 * Main-thread task that carries one progress sample, captured when posted, to the view as both a
 * progress update and a Playing event.
 */
package com.oblelio.mediaplayer.play;

import com.oblelio.mediaplayer.model.PlayState;

class ProgressRunnable implements Runnable {
    final PlayerListener listener;
    final long currentPosition;
    final long total;

    ProgressRunnable(PlayerListener listener, long current, long total) {
        this.listener = listener;
        this.currentPosition = current;
        this.total = total;
    }

    @Override
    public void run() {
        listener.controller.videoView.onProgressUpdate(currentPosition, total);
        listener.controller.videoView.onEvent(PlayState.Playing, currentPosition, total);
    }
}
