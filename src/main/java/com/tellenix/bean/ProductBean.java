/*
 * Read-only Gson model of the free trial lesson fields plus adImg, usable as a video home page
 * item.
 */
package com.tellenix.bean;

/**
 * 视频首页的免费试听课程，同时带启动广告图 adImg
 */
public class ProductBean extends God implements VideoHomePageBean.BaseVideoHomeItemBeanDef {

    private String freeVedio;
    private String freeCourse;
    private String freeImg;
    private String freeTeacher;
    private String adImg;

    @Override
    public int retrurnType() {
        return 0;
    }

    public String getFreeVedio() {
        return freeVedio;
    }

    public String getFreeCourse() {
        return freeCourse;
    }

    public String getFreeImg() {
        return freeImg;
    }

    public String getFreeTeacher() {
        return freeTeacher;
    }

    public String getAdImg() {
        return adImg;
    }
}
