/*
 * Tells the player that the full-screen activity has no video list; hasVideoList always returns
 * false.
 */
package com.tellenix.ui.activity;

import com.oblelio.mediaplayer.callback.VideoListListener;

class FullScreenPlayerListener implements VideoListListener {
    final FullScreenVideoActivity activity;

    FullScreenPlayerListener(FullScreenVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean hasVideoList() {
        return false;
    }
}
