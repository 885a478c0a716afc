/*
 * Holds one video download record: its video id, title, progress, progress text, a numeric state,
 * storage path, creation time and definition value. getStatusInfo turns the state code into a
 * display label, and create builds a fresh record from a video list item.
 */
package com.tellenix.video.model;

import com.tellenix.bean.God;
import com.tellenix.bean.VideoDetailBean;

import java.util.Date;

public class DownloadInfo extends God {

    /**
     * Plain record id that no constructor sets, so it stays 0 until setId is called.
     */
    private int id;
    /**
     * 视频id
     */
    private String videoId;
    /**
     * 视频标题
     */
    private String title;
    /**
     * 下载进度
     */
    private int progress;
    /**
     * 下载大小/总大小
     */
    private String progressText;
    /**
     * 状态
     */
    private int state;
    /**
     * 下载存储路径
     */
    private String path;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 清晰度，默认为-1
     */
    private int definition;

    /**
     * @param videoId
     * @param title
     * @param progress
     * @param progressText
     * @param state
     * @param createTime
     */
    public DownloadInfo(String videoId, String title, int progress, String progressText, int state, Date createTime) {
        this.videoId = videoId;
        this.title = title;
        this.progress = progress;
        this.progressText = progressText;
        this.state = state;
        this.createTime = createTime;
        // -1 marks that no definition was chosen, and the seven-argument constructor overwrites it
        // after delegating here.
        this.definition = -1;
    }

    public DownloadInfo(String videoId, String title, int progress, String progressText, int state, Date createTime, int definition) {
        this(videoId, title, progress, progressText, state, createTime);
        this.definition = definition;
    }

    public static DownloadInfo create(VideoDetailBean.ListBean videoItem) {
        // Starts at progress 0 with a null progress text and state 0, stamped with the current
        // time, and the id comes from the item's getPolyvId.
        return new DownloadInfo(videoItem.getPolyvId(), videoItem.getTitle(), 0, null, 0, new Date());
    }

    public Date getCreateTime() {
        return createTime;
    }

    public int getDefinition() {
        return definition;
    }

    public int getId() {
        return id;
    }

    public int getProgress() {
        return progress;
    }

    public String getProgressText() {
        // A null text is replaced with a zero placeholder and stored, so later calls return the
        // same string.
        if (progressText == null)
            progressText = "0M / 0M";
        return progressText;
    }

    public int getState() {
        return state;
    }

    public String getStatusInfo() {
        String status;
        // Four codes have labels: 100 waiting, 200 downloading, 300 paused and 400 downloaded. Any
        // other value, including the 0 set by create, falls to the failure label.
        switch (state) {
            case 200:
                status = "下载中";
                break;
            case 400:
                status = "已下载";
                break;
            case 300:
                status = "暂  停";
                break;
            case 100:
                status = "等  待";
                break;
            default:
                status = "下载失败";
                break;
        }
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setDefinition(int definition) {
        this.definition = definition;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setProgressText(String progressText) {
        this.progressText = progressText;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
