package com.tellenix.bean;

import com.google.gson.Gson;
import com.tellenix.video.model.DownloadInfo;

import java.io.Serializable;

/**
 * One video entry. It is Serializable, so any field added must also be serializable.
 */
public class VideoDetailBean$ListBean implements Serializable {


    private String audition;
    private String duration;
    private String img;
    private String polyvId;
    /**
     * When the JSON has no role key, this stays 0.
     */
    private int role;
    private String teacher;
    private String title;

    public static VideoDetailBean$ListBean objectFromData(String str) {

        return new Gson().fromJson(str, VideoDetailBean$ListBean.class);
    }

    /**
     * Copies only title and polyvId. Every other field keeps its default: null strings and role 0.
     */
    public static VideoDetailBean$ListBean create(VideoDetail$VideoCategory$ChaptersBean$VideoItemBean itemBean) {
        VideoDetailBean$ListBean bean = new VideoDetailBean$ListBean();
        bean.setTitle(itemBean.getTitle());
        bean.setPolyvId(itemBean.getPolyvId());
        return bean;
    }

    /**
     * The download's video id is stored as polyvId. As with the other factory, title and polyvId
     * are the only fields set.
     */
    public static VideoDetailBean$ListBean create(DownloadInfo info) {
        VideoDetailBean$ListBean bean = new VideoDetailBean$ListBean();
        bean.setTitle(info.getTitle());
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
