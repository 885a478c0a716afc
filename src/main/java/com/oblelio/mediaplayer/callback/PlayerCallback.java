/*
 * Declares what a player reports to its view: buffering and progress updates, size changes, seek
 * completion, state and mode changes carried as VideoInfo2, and generic PlayState events with
 * varargs parameters. It also covers messages and lifecycle steps from preparing to completion.
 * Two methods go the other way: one asks whether the view is full screen and one hands it the
 * video info.
 */
package com.oblelio.mediaplayer.callback;

import com.oblelio.mediaplayer.bean.VideoInfo2;
import com.oblelio.mediaplayer.model.PlayState;

public interface PlayerCallback {
    void setBufferProgress(int progress);

    void onVideoSizeChanged(int width, int height);

    void onProgressUpdate(long totalDuration, long currentTime);

    void onSeekComplete(long currentTime, boolean byManual);

    void onStateChanged(VideoInfo2 videoInfo);

    void onStateTransition(VideoInfo2 beforeInfo, VideoInfo2 afterInfo);

    void onEvent(PlayState event, Object... params);

    void showMessage(CharSequence s, int duration);

    void onBufferingUpdate(int progress, int duration);

    void onModeChanged(VideoInfo2 videoInfo);

    /**
     * 准备播放
     */
    void onPrepared();

    /**
     * 屏幕大小变化时，包括全屏和非全屏
     */
    void onSurfaceSizeChanged(int width, int height);

    void onCompletion();

    /**
     * 开始播放
     */
    void onStart();

    /**
     * 暂停播放
     */
    void onPause();

    /**
     * 释放连接
     */
    void onStop();

    /**
     * 正在缓冲中
     */
    void onBuffering();

    /**
     * 重新播放
     */
    void onResume();

    /**
     * 播放错误，需要重试
     */
    void onRetry();

    /**
     * 是否全屏
     */
    boolean isFullScreen();

    /**
     * 设置视频信息
     */
    void setVideoInfo(VideoInfo2 videoInfo);
}
