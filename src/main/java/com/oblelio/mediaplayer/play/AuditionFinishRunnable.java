/*
 * Main-thread task run once the trial limit is passed; it hands the current video to the view's
 * onStateChanged.
 */
package com.oblelio.mediaplayer.play;

class AuditionFinishRunnable implements Runnable {
    final PlayerListener listener;

    AuditionFinishRunnable(PlayerListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // 试看结束提示
        listener.controller.videoView.onStateChanged(listener.controller.playlistState.getCurrentVideo());
    }
}
