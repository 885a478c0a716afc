/*
 * Main-thread task posted by onBufferingStart that tells the view buffering has started.
 */
package com.oblelio.mediaplayer.play;

class BufferStartRunnable implements Runnable {
    final PlayerListener listener;

    BufferStartRunnable(PlayerListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {

        listener.controller.videoView.onBuffering();
    }
}
