/*
 * Fans each playback event out to every registered VideoRecordListener, in registration order.
 * Every dispatch method except onControlsVisibilityChanged returns early on a null video, so
 * listeners never receive null.
 */
package com.oblelio.mediaplayer.record;

import com.oblelio.mediaplayer.bean.VideoInfo2;
import com.oblelio.mediaplayer.callback.VideoRecordListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 学习记录管理：把播放事件转给每个记录监听
 */
public class VideoRecordManager {
    // Progress arrives on the timer thread while listeners are added on the main thread.
    private final List<VideoRecordListener> listeners = new CopyOnWriteArrayList<>();

    public void clear() {
        listeners.clear();
    }

    public void addListener(VideoRecordListener listener) {
        // Null listeners and listeners already registered (compared by equals) are ignored, so
        // adding one twice still delivers each event once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void updateRecord(VideoInfo2 videoInfo) {
        if (videoInfo == null) return;
        // Iterating a CopyOnWriteArrayList walks a snapshot, so a listener added or removed during
        // a dispatch only affects later events.
        for (VideoRecordListener listener : listeners) {
            // A record update is delivered as onVideoPause.
            listener.onVideoPause(videoInfo);
        }
    }

    public void onComplete(VideoInfo2 videoInfo) {
        if (videoInfo == null) return;
        for (VideoRecordListener listener : listeners) {
            listener.onVideoComplete(videoInfo);
        }
    }

    public void onError(VideoInfo2 videoInfo, int what, int extra) {
        if (videoInfo == null) return;
        for (VideoRecordListener listener : listeners) {
            listener.onVideoError(videoInfo, what, extra);
        }
    }

    public void onVideoChanged(VideoInfo2 videoInfo) {
        if (videoInfo == null) return;
        for (VideoRecordListener listener : listeners) {
            listener.onVideoStart(videoInfo);
        }
    }

    public void onControlsVisibilityChanged(boolean fullScreen) {
        // The flag is passed unchanged to onScreenModeChanged.
        for (VideoRecordListener listener : listeners) {
            listener.onScreenModeChanged(fullScreen);
        }
    }
}
