/*
 * Implementers must also handle Vitamio's onPrepared, inherited from OnPreparedListener.
 */
package com.oblelio.mediaplayer.play;

import io.vov.vitamio.MediaPlayer;

public interface ReadyCallback extends MediaPlayer.OnPreparedListener {
    void onReady(VideoPlayer play);
}
