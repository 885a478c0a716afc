/*
 * Gson model of an ad response: a basepath plus a list of BannerItemBean.
 */
package com.tellenix.bean;

import com.google.gson.Gson;

import java.util.List;

public class AdsBean extends God {

    private String basepath;
    private List<BannerItemBean> list;

    /**
     * Gson fills the fields by name; keys missing from the JSON leave their fields null, and
     * malformed JSON throws JsonSyntaxException.
     */
    public static AdsBean objectFromData(String str) {
        return new Gson().fromJson(str, AdsBean.class);
    }

    public String getBasepath() {
        return basepath;
    }

    public void setBasepath(String basepath) {
        this.basepath = basepath;
    }

    public List<BannerItemBean> getList() {
        return list;
    }

    public void setList(List<BannerItemBean> list) {
        this.list = list;
    }
}
