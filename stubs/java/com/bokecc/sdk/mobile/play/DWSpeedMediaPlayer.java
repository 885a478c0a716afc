// Plain stand-in for the outside BokeCC video SDK, which can't be had; the speed-capable player on the Vitamio stand-in (itself handing on to android.media.MediaPlayer).
package com.bokecc.sdk.mobile.play;

import android.content.Context;

import io.vov.vitamio.MediaPlayer;

import java.io.IOException;

public class DWSpeedMediaPlayer extends MediaPlayer {
    private String videoUrl;
    private boolean sourceSet;

    public DWSpeedMediaPlayer(Context context) {
        super(context);
    }

    /**
     * userId, apiKey and context are ignored in this stub, unlike the BokeCC SDK, which uses them
     * to fetch play info from its servers.
     */
    public void setVideoPlayInfo(String videoId, String userId, String apiKey, Context context) {
        videoUrl = DWMediaPlayer.videoUrlOf(videoId);
        sourceSet = false;
    }

    @Override
    public void setDataSource(String path) throws IOException {
        super.setDataSource(path);
        sourceSet = true;
    }

    @Override
    public void prepare() throws IOException {
        if (videoUrl != null && !sourceSet) {
            setDataSource(videoUrl);
        }
        super.prepare();
    }

    @Override
    public void reset() {
        super.reset();
        sourceSet = false;
    }

    @Override
    public void setOnErrorListener(final OnErrorListener listener) {
        super.setOnErrorListener(listener == null ? null : new OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                return listener.onError(mp, DWMediaPlayer.errorCode(what, extra), extra);
            }
        });
    }
}
