/*
 * Gson model of a course-list response. The outer objectFromData fills code, basepath and a list
 * of CourseBean, each holding a price, its catalogs and an optional VideoPlayInfoBean. CourseBean
 * and CatalogsBean also expose their own objectFromData for parsing a single course or catalog
 * string.
 */
package com.tellenix.bean;

import com.google.gson.Gson;
import com.tellenix.video.model.VideoPlayInfoBean;

import java.util.List;

public class MyCourseAtyBean extends God {

    private int code;
    private String basepath;
    private List<CourseBean> list;

    public static MyCourseAtyBean objectFromData(String str) {

        return new Gson().fromJson(str, MyCourseAtyBean.class);
    }

    public int getCode() {
        return code;
    }

    public String getBasepath() {
        return basepath;
    }

    public List<CourseBean> getList() {
        return list;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setBasepath(String basepath) {
        this.basepath = basepath;
    }

    public void setList(List<CourseBean> list) {
        this.list = list;
    }

public static class CourseBean extends God {

    /**
     * Reuses VideoHomePageBean.PricesBean, so JSON for the price must match that class's fields.
     */
    private VideoHomePageBean.PricesBean price;
    private List<CatalogsBean> catalogs;
    /**
     * Gson matches the field name rather than the accessor name, so the JSON must use the key
     * mVideoPlayInfo to fill this; otherwise it stays null until setVideoPlayInfo is called.
     */
    private VideoPlayInfoBean mVideoPlayInfo;

    public static CourseBean objectFromData(String str) {

        return new Gson().fromJson(str, CourseBean.class);
    }

    public VideoHomePageBean.PricesBean getPrice() {
        return price;
    }

    public List<CatalogsBean> getCatalogs() {
        return catalogs;
    }


    public void setPrice(VideoHomePageBean.PricesBean price) {
        this.price = price;
    }

    public void setCatalogs(List<CatalogsBean> catalogs) {
        this.catalogs = catalogs;
    }

    public VideoPlayInfoBean getVideoPlayInfo() {
        return mVideoPlayInfo;
    }

    public void setVideoPlayInfo(VideoPlayInfoBean mVideoPlayInfo) {
        this.mVideoPlayInfo = mVideoPlayInfo;
    }

public static class CatalogsBean extends God {

    private String parentName;
    /**
     * An int, so a parentId of 0 looks the same as a missing key.
     */
    private int parentId;

    public static CatalogsBean objectFromData(String str) {

        return new Gson().fromJson(str, CatalogsBean.class);
    }

    public String getParentName() {
        return parentName;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }
}
}
}
