/*
 * Holds one video's identity, local-file data and playback state, and works out where playback
 * should resume and when the trial-viewing notice is due. The play role chooses between the trial
 * and full rules. The trial length is kept in minutes, while positions and duration are in
 * milliseconds. resetVideoInfo returns progress and flags to their start values before a replay,
 * and most setters return this so calls can be chained.
 */
package com.oblelio.mediaplayer.bean;

import com.oblelio.mediaplayer.model.PlaybackPermit;

import java.io.Serializable;

/**
 * 视频信息类。
 */
public class VideoInfo2 implements Serializable {
    protected String title;//视频标题
    protected String videoId;//视频ID
    /**
     * In milliseconds, as the resume and notice math assumes; getResonableCurrentPosition
     * overwrites it.
     */
    protected long currentPosition;//当前播放位置
    protected long duration;//视频长度
    protected boolean hasFinish;
    /**
     * In minutes; multiplied by 60 * 1000 wherever it meets a position.
     */
    protected long audition;//试看时长（分钟）
    protected boolean isLocalPlay;
    protected String fileAbsPath;
    /**
     * getResonableCurrentPosition treats null here as trial, but getVideoPlayRole writes Play into
     * it, so calling the getter first changes which branch the resume math takes.
     */
    protected PlaybackPermit mVideoPlayRole;//播放角色
    protected boolean hasAuditionFinish;//试看是否已结束
    /**
     * Marked transient, so a deserialized copy starts at false and the notice can be raised again.
     */
    private transient boolean hasNoticeAudition;
    protected boolean assessPermission = true;

    public long getAudition() {
        return audition;
    }

    public long getCurrentPosition() {
        return currentPosition;
    }

    public long getDuration() {
        return duration;
    }

    public String getFileAbsPath() {
        return fileAbsPath;
    }

    /**
     * Clamps and stores the resume position. In the trial case, audition 3 caps it at (3 - 1) *
     * 60000 = 120000 ms, and audition 0 gives -60000, which the max below lifts to 0. In the full
     * case, 30000 becomes 23000 and 5000 becomes 0. Because the field is rewritten, each call in
     * the full case moves back another 7000 ms.
     */
    public long getResonableCurrentPosition() {
        if (mVideoPlayRole == null || mVideoPlayRole == PlaybackPermit.Audition) {
            //试看权限
            currentPosition = Math.min(currentPosition, (audition - 1) * 60 * 1000);
        } else {
            currentPosition = currentPosition - 7000;
        }
        currentPosition = Math.max(0, currentPosition);
        // A zero duration is taken as unknown, so no upper clamp is applied.
        if (duration != 0) {
            currentPosition = Math.min(currentPosition, duration);
        }
        return currentPosition;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoId() {
        return videoId;
    }

    public PlaybackPermit getVideoPlayRole() {
        // Stores Play in the field as well as returning it.
        if (mVideoPlayRole == null) {
            mVideoPlayRole = PlaybackPermit.Play;
        }
        return mVideoPlayRole;
    }

    public boolean isAssessPermission() {
        return assessPermission;
    }

    public boolean isHasAuditionFinish() {
        return hasAuditionFinish;
    }

    public boolean isHasFinish() {
        return hasFinish;
    }

    public boolean isHasNoticeAudition() {
        return hasNoticeAudition;
    }

    public boolean isLocalPlay() {
        return isLocalPlay;
    }

    /**
     * Reads the field, not the getter, so a null role never triggers, and checks the duration
     * parameter rather than the field. For example, audition 3 gives 300000 ms, so position 300001
     * with duration 20000 or more returns true until setHasNoticeAudition(true) is called.
     */
    public boolean isTime2NoticeAudition(long currentPositionMills, long duration) {
        //当前播放位置 >（试看时长 + 2分钟） && duration >= 20 秒，且尚未通知过
        long auditMills = (audition + 2) * 1000 * 60;
        return !hasNoticeAudition && mVideoPlayRole == PlaybackPermit.Audition && auditMills < currentPositionMills && duration >= 20 * 1000;
    }

    /**
     * Keeps the id, title, role and trial length; only the position and the three flags are reset.
     */
    public void resetVideoInfo() {
        setCurrentPosition(0);
        setHasNoticeAudition(false);
        setHasFinish(false);
        setHasAuditionFinish(false);
    }

    public VideoInfo2 setAssessPermission(boolean assessPermission) {
        this.assessPermission = assessPermission;
        return this;
    }

    public void setAudition(long audition) {
        this.audition = audition;
    }

    public VideoInfo2 setCurrentPosition(long currentPosition) {
        this.currentPosition = currentPosition;
        return this;
    }

    public VideoInfo2 setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public VideoInfo2 setFileAbsPath(String fileAbsPath) {
        this.fileAbsPath = fileAbsPath;
        return this;
    }

    public VideoInfo2 setHasAuditionFinish(boolean hasAuditionFinish) {
        this.hasAuditionFinish = hasAuditionFinish;
        return this;
    }

    public VideoInfo2 setHasFinish(boolean hasFinish) {
        this.hasFinish = hasFinish;
        return this;
    }

    public VideoInfo2 setHasNoticeAudition(boolean hasNoticeAudition) {
        this.hasNoticeAudition = hasNoticeAudition;
        return this;
    }

    public VideoInfo2 setLocalPlay(boolean localPlay) {
        isLocalPlay = localPlay;
        return this;
    }

    public VideoInfo2 setTitle(String title) {
        this.title = title;
        return this;
    }

    public VideoInfo2 setVideoId(String videoId) {
        this.videoId = videoId;
        return this;
    }

    public VideoInfo2 setVideoPlayRole(PlaybackPermit mVideoPlayRole) {
        this.mVideoPlayRole = mVideoPlayRole;
        return this;
    }

    @Override
    public String toString() {
        return "CCVideoInfo{" +
                "title='" + title + '\'' +
                ", videoId='" + videoId + '\'' +
                ", currentPosition=" + currentPosition +
                ", duration=" + duration +
                ", hasFinish=" + hasFinish +
                ", audition=" + audition +
                ", isLocalPlay=" + isLocalPlay +
                ", fileAbsPath='" + fileAbsPath + '\'' +
                ", mVideoPlayRole=" + mVideoPlayRole +
                ", hasAuditionFinish=" + hasAuditionFinish +
                ", hasNoticeAudition=" + hasNoticeAudition +
                ", assessPermission=" + assessPermission +
                '}';
    }
}
