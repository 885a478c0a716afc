/*
 * Receives per-video playback events; VideoRecordManager forwards each of its events to every
 * registered listener.
 */
package com.oblelio.mediaplayer.callback;

import com.oblelio.mediaplayer.bean.VideoInfo2;

/**
 * 学习记录监听
 */
public interface VideoRecordListener {
    /**
     * 切换到新视频
     */
    void onVideoStart(VideoInfo2 videoInfo);

    /**
     * 播放进度更新
     */
    void onVideoPause(VideoInfo2 videoInfo);

    void onVideoComplete(VideoInfo2 videoInfo);

    /**
     * The what and extra values arrive unchanged from VideoRecordManager.onError.
     */
    void onVideoError(VideoInfo2 videoInfo, int what, int extra);

    /**
     * 全屏或非全屏
     */
    void onScreenModeChanged(boolean fullScreen);
}
