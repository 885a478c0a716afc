package com.tellenix.bean;

import com.google.gson.Gson;

/**
 * Shares the BaseAdInfo type with the ad and course beans, so it can stand where that type is
 * expected.
 */
public class NewsDetailBean$ContentBean extends BaseAdInfo {

    private int stype;
    private String pdate;
    /**
     * img and feedId are Objects, so Gson fills them with whatever JSON type arrives. Callers must
     * check the type before casting.
     */
    private Object img;
    private int comments;
    private int ztype;
    private int id;
    private String description;
    /**
     * Unlike ChaperInfoNew$ListBean, where feedId is a String, here it is untyped.
     */
    private Object feedId;
    private String title;
    private String url;

    /**
     * Gson returns null for null or empty input.
     */
    public static NewsDetailBean$ContentBean objectFromData(String str) {

        return new Gson().fromJson(str, NewsDetailBean$ContentBean.class);
    }

    public int getStype() {
        return stype;
    }

    public String getPdate() {
        return pdate;
    }

    public Object getImg() {
        return img;
    }

    public int getComments() {
        return comments;
    }

    public int getZtype() {
        return ztype;
    }

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public Object getFeedId() {
        return feedId;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public void setPdate(String pdate) {
        this.pdate = pdate;
    }

    public void setImg(Object img) {
        this.img = img;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public void setZtype(int ztype) {
        this.ztype = ztype;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFeedId(Object feedId) {
        this.feedId = feedId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
