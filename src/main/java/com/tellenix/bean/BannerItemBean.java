/*
 * Gson model of one banner item: id, title, picture, link, zhuanye and an image base URL; title
 * and zhuanye are read-only here.
 */
package com.tellenix.bean;

import com.google.gson.Gson;

public class BannerItemBean extends BaseAdInfo {

    private int id;
    private String title;
    private String adpic;
    private String link;
    private String zhuanye;
    /**
     * imgBaseUrl has only a setter, so it is set by code after parsing unless the JSON carries the
     * key.
     */
    private String imgBaseUrl;

    public static BannerItemBean objectFromData(String str) {
        return new Gson().fromJson(str, BannerItemBean.class);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getAdpic() {
        return adpic;
    }

    public void setAdpic(String adpic) {
        this.adpic = adpic;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getZhuanye() {
        return zhuanye;
    }

    public void setImgBaseUrl(String imgBaseUrl) {
        this.imgBaseUrl = imgBaseUrl;
    }
}
