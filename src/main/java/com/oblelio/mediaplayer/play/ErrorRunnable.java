/*
 * Main-thread step of the error path: reports what and extra for the current video to the record
 * manager, then passes both codes to the view.
 */
package com.oblelio.mediaplayer.play;

class ErrorRunnable implements Runnable {
    final PlayerListener listener;
    final int what;
    final int extra;

    ErrorRunnable(PlayerListener listener, int what, int extra) {
        this.listener = listener;
        this.what = what;
        this.extra = extra;
    }

    @Override
    public void run() {
        listener.controller.recordManager.onError(listener.controller.playlistState.getCurrentVideo(), what, extra);
        listener.controller.videoView.onSurfaceSizeChanged(what, extra);
    }
}
