package com.tellenix.bean;

import com.google.gson.Gson;
import com.tellenix.video.model.VideoPlayInfoBean;

import java.util.List;

public class MyCourseAtyBean$CourseBean extends God {

    /**
     * Reuses VideoHomePageBean$PricesBean, so JSON for the price must match that class's fields.
     */
    private VideoHomePageBean$PricesBean price;
    private List<MyCourseAtyBean$CourseBean$CatalogsBean> catalogs;
    /**
     * Gson keys this field by its raw name "mVideoPlayInfo". The accessors drop the m prefix, but
     * the JSON key does not.
     */
    private VideoPlayInfoBean mVideoPlayInfo;

    public static MyCourseAtyBean$CourseBean objectFromData(String str) {

        return new Gson().fromJson(str, MyCourseAtyBean$CourseBean.class);
    }

    public VideoHomePageBean$PricesBean getPrice() {
        return price;
    }

    public List<MyCourseAtyBean$CourseBean$CatalogsBean> getCatalogs() {
        return catalogs;
    }


    public void setPrice(VideoHomePageBean$PricesBean price) {
        this.price = price;
    }

    public void setCatalogs(List<MyCourseAtyBean$CourseBean$CatalogsBean> catalogs) {
        this.catalogs = catalogs;
    }

    public VideoPlayInfoBean getVideoPlayInfo() {
        return mVideoPlayInfo;
    }

    public void setVideoPlayInfo(VideoPlayInfoBean mVideoPlayInfo) {
        this.mVideoPlayInfo = mVideoPlayInfo;
    }
}
