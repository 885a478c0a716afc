/*
 * Holds a parsed video-detail response: a success flag, an error message and a list of ListBean
 * entries, each describing one video. objectFromData on either class builds an instance from a
 * JSON string with a default Gson, which matches JSON keys to field names. ListBean can also be
 * built from a chapter video item or from a DownloadInfo, so one type serves for both online and
 * downloaded videos.
 */
package com.tellenix.bean;

import com.google.gson.Gson;
import com.tellenix.video.model.DownloadInfo;

import java.util.List;
import java.io.Serializable;

public class VideoDetailBean extends God {

    private String error;
    private boolean success;
    private List<ListBean> list;

    /**
     * Keys absent from the JSON keep their defaults (success false, error and list null), and
     * malformed JSON makes Gson throw instead of returning.
     */
    public static VideoDetailBean objectFromData(String str) {

        return new Gson().fromJson(str, VideoDetailBean.class);
    }

    public String getError() {
        return error;
    }

    public List<ListBean> getList() {
        return list;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

/**
 * Implements Serializable, so a single entry can go through Java serialization apart from the
 * enclosing response.
 */
public static class ListBean implements Serializable {


    private String audition;
    private String duration;
    private String img;
    private String polyvId;
    private int role;
    private String teacher;
    private String title;

    public static ListBean objectFromData(String str) {

        return new Gson().fromJson(str, ListBean.class);
    }

    /**
     * Copies only title and polyvId; audition, duration, img and teacher stay null and role stays
     * 0.
     */
    public static ListBean create(VideoDetail.VideoCategory.ChaptersBean.VideoItemBean itemBean) {
        ListBean bean = new ListBean();
        bean.setTitle(itemBean.getTitle());
        bean.setPolyvId(itemBean.getPolyvId());
        return bean;
    }

    public static ListBean create(DownloadInfo info) {
        ListBean bean = new ListBean();
        bean.setTitle(info.getTitle());
        // The download's video id goes into polyvId, so both factory methods put the video
        // identifier in the same field.
        bean.setPolyvId(info.getVideoId());
        return bean;
    }

    public String getAudition() {
        return audition;
    }

    public String getDuration() {
        return duration;
    }

    public String getImg() {
        return img;
    }

    public String getPolyvId() {
        return polyvId;
    }

    public int getRole() {
        return role;
    }

    public String getTeacher() {
        return teacher;
    }

    public String getTitle() {
        return title;
    }

    public void setAudition(String audition) {
        this.audition = audition;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setPolyvId(String polyvId) {
        this.polyvId = polyvId;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
}
