/*
 * Declares events reported from media playback: readiness, source selection, buffering, video
 * size, progress, errors and info codes.
 */
package com.oblelio.mediaplayer.callback;

import com.oblelio.mediaplayer.play.VideoPlayerController;

public interface MediaEventListener {
    void onReady();

    void onSourceSelected(VideoPlayerController controller);

    /**
     * Same as onSourceSelected, with an added time value.
     */
    void onSourceSelectedAt(VideoPlayerController controller, long currentTime);

    /**
     * 缓存进度
     */
    void onBufferUpdate(int progress);

    /**
     * 视频尺寸变化
     */
    void onSizeChanged(int videoWidth, int videoHeight);

    /**
     * 播放进度
     */
    void onProgress(long currentTime, long totalTime);

    /**
     * 开始缓冲
     */
    void onBufferingStart();

    /**
     * 播放错误
     */
    void onErrorCode(int errorCode);

    boolean onInfo(int code, int msg);
}
