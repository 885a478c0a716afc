/*
 * Lists the commands a player backend accepts: speed, seeking, attaching and releasing a
 * SurfaceTexture, pause, resume, stop and full release; pause and stop each take a PlayState
 * argument.
 */
package com.oblelio.mediaplayer.callback;

import android.graphics.SurfaceTexture;

import com.oblelio.mediaplayer.model.PlayState;

/**
 * 播放器的控制接口
 */
public interface PlayerControl {
    void setSpeed(float speed);

    void seekTo(long time, boolean seekWhenReady);

    void attachSurface(SurfaceTexture surface, int width, int height);

    void pause(PlayState step);

    void resume(boolean seekToResume);

    boolean releaseSurface(SurfaceTexture surfaceTexture);

    void stop(PlayState step);

    void releasePlayer(boolean releaseSurface);
}
