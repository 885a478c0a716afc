/*
 * Holds the shared playback state for one player: the video list, the current video, the play and
 * target states and several flags. The list methods are synchronized, while the single-value
 * fields are volatile, so readers on other threads see the latest write without locking. Progress
 * is written onto the current VideoInfo2 object itself rather than kept here.
 */
package com.oblelio.mediaplayer;

import android.text.TextUtils;

import com.oblelio.mediaplayer.bean.VideoInfo2;
import com.oblelio.mediaplayer.model.PlayState;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放列表与播放状态
 */
public class PlaylistState {
    /**
     * 当前视频的宽高 {width, height}
     */
    public static final int[] videoSize = new int[2];

    private ArrayList<VideoInfo2> videoList;
    private volatile VideoInfo2 currentVideo;
    private volatile PlayState state;
    private volatile PlayState targetState;
    private volatile boolean autoPlay;
    private volatile boolean prepared;
    private volatile boolean pendingStart;
    private volatile boolean released;
    private volatile boolean controlsVisible;
    private volatile int bufferPercent;

    /**
     * @param replace true 替换原列表，false 追加到原列表
     */
    public synchronized void setVideoList(boolean replace, List<? extends VideoInfo2> list) {
        // A replace call, or the first call, starts a fresh list, so replace with a null list just
        // empties it.
        if (replace || videoList == null) {
            videoList = new ArrayList<>();
        }
        if (list != null) {
            videoList.addAll(list);
        }
    }

    public synchronized ArrayList<VideoInfo2> getVideoList() {
        // Returns the internal list itself, so callers that change it change this state.
        return videoList;
    }

    public VideoInfo2 getCurrentVideo() {
        return currentVideo;
    }

    public void setCurrentVideo(VideoInfo2 currentVideo) {
        this.currentVideo = currentVideo;
    }

    /**
     * 按视频ID查找位置，找不到返回-1
     */
    public synchronized int indexOf(VideoInfo2 videoInfo) {
        if (videoList == null || videoInfo == null) return -1;
        for (int i = 0; i < videoList.size(); i++) {
            // Matches by video id and the first match wins; TextUtils.equals also treats two null
            // ids as equal.
            if (TextUtils.equals(videoList.get(i).getVideoId(), videoInfo.getVideoId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 当前视频的下一个，没有则返回null
     */
    public synchronized VideoInfo2 getNextVideo() {
        int index = indexOf(currentVideo);
        // index < 0 covers a null list, a null current video and a current video that is not in
        // the list; with three videos and the current one at index 2, the check 3 >= 3 returns
        // null.
        if (index < 0 || index + 1 >= videoList.size()) return null;
        return videoList.get(index + 1);
    }

    public PlayState getState() {
        return state;
    }

    public PlaylistState setState(PlayState state) {
        this.state = state;
        return this;
    }

    public PlaylistState setTargetState(PlayState targetState) {
        this.targetState = targetState;
        return this;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public boolean isPrepared() {
        return prepared;
    }

    public void setPrepared(boolean prepared) {
        this.prepared = prepared;
    }

    public boolean isPendingStart() {
        return pendingStart;
    }

    public void setPendingStart(boolean pendingStart) {
        this.pendingStart = pendingStart;
    }

    public boolean isReleased() {
        return released;
    }

    public void setReleased(boolean released) {
        this.released = released;
    }

    public void setControlsVisible(boolean controlsVisible) {
        this.controlsVisible = controlsVisible;
    }

    public void setBufferPercent(int bufferPercent) {
        this.bufferPercent = bufferPercent;
    }

    public int getBufferedProgress() {
        return bufferPercent;
    }

    /**
     * 记录到当前视频上，学习记录和播放完成判断都读它
     */
    public void setProgress(long currentPosition, long duration) {
        // Reads the volatile field once, so a concurrent setCurrentVideo cannot swap the object
        // between the null check and the writes.
        VideoInfo2 video = currentVideo;
        if (video != null) {
            video.setCurrentPosition(currentPosition);
            // A zero or negative duration keeps the last known value.
            if (duration > 0) {
                video.setDuration(duration);
            }
        }
    }
}
