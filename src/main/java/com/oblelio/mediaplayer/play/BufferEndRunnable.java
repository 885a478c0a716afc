/*
 * Main-thread task posted by onSourceSelectedAt; it passes the wake-up time to the view and
 * resumes playback when auto-play is set.
 */
package com.oblelio.mediaplayer.play;

class BufferEndRunnable implements Runnable {
    final PlayerListener listener;

    final long finishWakeUpTime;

    BufferEndRunnable(PlayerListener listener, long finishWakeUpTime) {
        this.listener = listener;
        this.finishWakeUpTime = finishWakeUpTime;
    }

    @Override
    public void run() {

        // Read when the task runs, not when it is posted, so a pause made in between is seen.
        boolean playWhenReady=listener.controller.playlistState.isAutoPlay();
        listener.controller.videoView.onSeekComplete(finishWakeUpTime, playWhenReady);
        if (playWhenReady) {
            listener.controller.refreshPlayback();
            listener.controller.videoView.prepareSurface();
        }

    }
}
