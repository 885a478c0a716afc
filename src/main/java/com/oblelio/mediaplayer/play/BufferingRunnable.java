/*
 * Main-thread task passing the value from onErrorCode to the view's onBufferingUpdate, together
 * with the buffered progress read from PlaylistState at run time.
 */
package com.oblelio.mediaplayer.play;

import com.oblelio.mediaplayer.util.Logger;

class BufferingRunnable implements Runnable {
    final PlayerListener listener;

    final int buff;

    BufferingRunnable(PlayerListener listener, int buff) {
        this.listener = listener;
        this.buff = buff;
    }

    @Override
    public void run() {
        Logger.debug(null, "onBufferingUpdate:" + buff);
        listener.controller.videoView.onBufferingUpdate(buff,
                listener.controller.playlistState.getBufferedProgress());
    }
}
