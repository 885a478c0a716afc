/*
 * Turns the VideoRecordListener events into finer no-op hooks that subclasses override
 * selectively: start restores progress, pause saves and reports it, and completion reports the
 * finish.
 */
package com.oblelio.mediaplayer.listener;

import com.oblelio.mediaplayer.bean.VideoInfo2;
import com.oblelio.mediaplayer.callback.VideoRecordListener;

/**
 * 学习记录监听的空实现，子类只覆写需要的回调
 */
public abstract class PlayerCallbackAdapter implements VideoRecordListener {
    public void onPlayProgress(VideoInfo2 videoInfo, int currentPosition, int duration) {
    }

    public void onLoadingChanged(boolean isLoading) {
    }

    public void savePlayProgress(VideoInfo2 videoInfo) {
    }

    public void onPlayFinished(VideoInfo2 videoInfo) {
    }

    public void restorePlayProgress(VideoInfo2 videoInfo) {
    }

    @Override
    public void onVideoStart(VideoInfo2 videoInfo) {
        restorePlayProgress(videoInfo);
    }

    @Override
    public void onVideoPause(VideoInfo2 videoInfo) {
        // Saves before reporting. videoInfo must be non-null here; VideoRecordManager drops null
        // videos before it calls this.
        savePlayProgress(videoInfo);
        // Position and duration are narrowed from long to int here.
        onPlayProgress(videoInfo, (int) videoInfo.getCurrentPosition(), (int) videoInfo.getDuration());
    }

    @Override
    public void onVideoComplete(VideoInfo2 videoInfo) {
        onPlayFinished(videoInfo);
    }

    @Override
    public void onVideoError(VideoInfo2 videoInfo, int what, int extra) {
    }

    @Override
    public void onScreenModeChanged(boolean fullScreen) {
        onLoadingChanged(fullScreen);
    }
}
