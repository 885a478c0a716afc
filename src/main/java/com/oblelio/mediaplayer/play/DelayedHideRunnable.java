/*
 * Runs 800 ms after the controls hide: resumes playback only when auto-play is set, and prepares
 * the surface in either case.
 */
package com.oblelio.mediaplayer.play;

class DelayedHideRunnable implements Runnable {
    final ViewChangeController listener;

    DelayedHideRunnable(ViewChangeController listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener.owner.playlistState.isAutoPlay()) {
            listener.owner.refreshPlayback();
        }

        listener.owner.videoView.prepareSurface();
    }
}
