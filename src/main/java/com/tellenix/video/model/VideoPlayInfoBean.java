/*
 * Tracks the playback state of one video (position, duration, watch count, update time and
 * completion flags) through chainable setters that return this. Gson reads and writes it as JSON,
 * and the transient fields are left out of that JSON. Setting the position or update time raises
 * an in-memory changed flag, and setting the video id or update time also feeds the attached
 * UserVideoInfo.
 */
package com.tellenix.video.model;

import com.google.gson.Gson;
import com.tellenix.bean.God;
import com.tellenix.bean.eslog.UserVideoInfo;

public class VideoPlayInfoBean extends God {
    private String videoId;
    private String priceId;
    private String title;
    private long duration;
    private long position;
    private long updataTime;
    /**
     * Gson skips this and the other transient fields, so after objectFromData they keep their
     * initial values: false, and a new UserVideoInfo.
     */
    private transient boolean hasFinishWatch;
    private boolean hasFinishAudition;
    private int watchedTimes;
    private transient boolean hasLocalPlay;
    private transient boolean hasUpdata;
    /**
     * Created with the construction time, and setUpdataTime later resets its begin time to the
     * current time.
     */
    private transient UserVideoInfo mUserVideoInfo = new UserVideoInfo(System.currentTimeMillis());
    public static VideoPlayInfoBean objectFromData(String str) {

        return new Gson().fromJson(str, VideoPlayInfoBean.class);
    }

    public VideoPlayInfoBean addWatchEdTiemes() {
        watchedTimes++;
        return this;
    }

    public long getDuration() {
        return duration;
    }

    public long getPosition() {
        return position;
    }

    public String getPriceId() {
        return priceId;
    }

    public String getTitle() {
        return title;
    }

    public long getUpdataTime() {
        return updataTime;
    }

    public UserVideoInfo getUserVideoInfo() {
        return mUserVideoInfo;
    }

    public String getVideoId() {
        return videoId;
    }

    public int getWatchedTimes() {
        return watchedTimes;
    }

    public boolean isHasFinishAudition() {
        return hasFinishAudition;
    }

    public boolean isHasFinishWatch() {
        return hasFinishWatch;
    }

    public boolean isHasLocalPlay() {
        return hasLocalPlay;
    }

    public boolean isHasUpdateInMemory() {
        return hasUpdata;
    }

    public VideoPlayInfoBean setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public VideoPlayInfoBean setHasFinishAudition(boolean hasFinishAudition) {
        this.hasFinishAudition = hasFinishAudition;
        return this;
    }

    public VideoPlayInfoBean setHasFinishWatch(boolean hasFinishWatch) {
        this.hasFinishWatch = hasFinishWatch;
        return this;
    }

    public VideoPlayInfoBean setHasLocalPlay(boolean hasLocalPlay) {
        this.hasLocalPlay = hasLocalPlay;
        return this;
    }

    public VideoPlayInfoBean setPosition(long position) {
        this.position = position;
        // Marks the bean as changed in memory, which isHasUpdateInMemory reports.
        hasUpdata = true;
        return this;
    }

    public VideoPlayInfoBean setPriceId(String priceId) {
        this.priceId = priceId;
        return this;
    }

    public VideoPlayInfoBean setTitle(String title) {
        this.title = title;
        return this;
    }

    public VideoPlayInfoBean setUpdataTime(long updataTime) {
        this.updataTime = updataTime;
        hasUpdata = true;
        // Restarts the attached info's begin time at the moment the update time is recorded.
        mUserVideoInfo.setBeginTime(System.currentTimeMillis());

        return this;
    }

    public VideoPlayInfoBean setVideoId(String videoId) {
        this.videoId = videoId;
        // Keeps the attached info's video id in step with this bean's.
        mUserVideoInfo.setVideoId(videoId);
        return this;
    }

    public VideoPlayInfoBean setWatchedTimes(int watchedTimes) {
        this.watchedTimes = watchedTimes;
        return this;
    }

    @Override
    public String toString() {
        // Gson output omits the transient fields, so the changed flag and the attached info do not
        // survive a round trip through objectFromData.
        return new Gson().toJson(this);
    }
}
