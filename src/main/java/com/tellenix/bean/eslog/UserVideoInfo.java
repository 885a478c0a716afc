/*
 * Records one viewing span. beginTime starts equal to createTime, but setBeginTime changes only
 * beginTime, so the two can differ while createTime stays the row key. endTime stays 0 until it is
 * set.
 */
package com.tellenix.bean.eslog;

import com.tellenix.enumerate.LogType;

/**
 * 视频观看日志
 */
public class UserVideoInfo extends LogBean {

    private String videoId;
    private long beginTime;
    private long endTime;

    public UserVideoInfo(long beginTime) {
        super(LogType.VideoInfo, beginTime);
        this.beginTime = beginTime;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
