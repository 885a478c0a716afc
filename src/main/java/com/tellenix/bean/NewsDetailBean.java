/*
 * Builds a news-detail response in two passes. First Gson fills code, adtype, content and
 * basepath; then org.json re-reads the same string, picks a concrete ad class from the adtype text
 * and parses adinfo into it. getAdInfo returns that typed object, while getAdinfo serializes the
 * whole bean back through Gson and returns only its adinfo member as a JSON string. ContentBean
 * holds the article and is itself a BaseAdInfo.
 */
package com.tellenix.bean;

import com.google.gson.Gson;
import com.tellenix.enumerate.AdType;
import com.tellenix.util.LogUtil2;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsDetailBean extends God {

    private int code;
    private String adtype;
    private ContentBean content;
    private String basepath;
    /**
     * No setter exists; only Gson and objectFromData assign this field.
     */
    private BaseAdInfo adinfo;

    public static NewsDetailBean objectFromData(String str) {
        NewsDetailBean newsDetailBean = new Gson().fromJson(str, NewsDetailBean.class);
        try {
            JSONObject data = new JSONObject(str);
            // A missing adtype or adinfo throws JSONException, which is logged, and adinfo then
            // keeps whatever Gson gave it.
            String adtypeStr = data.getString("adtype");
            // valueOf needs the exact constant name, such as "AD"; any other text throws
            // IllegalArgumentException, which the JSONException handler below does not catch.
            AdType adtype = AdType.valueOf(adtypeStr);
            JSONObject adinfoJson = data.getJSONObject("adinfo");
            // Any AdType constant other than AD and COURSE leaves adinfo as Gson set it.
            switch (adtype) {
                case AD://广告
                    newsDetailBean.adinfo = BannerItemBean.objectFromData(adinfoJson.toString());
                    break;
                case COURSE://课程
                    newsDetailBean.adinfo = VideoHomePageBean.PricesBean.objectFromData(adinfoJson.toString());
                    break;
            }

        } catch (JSONException e) {
            LogUtil2.logError(NewsDetailBean.class,e);
        }
        return newsDetailBean;
    }

    public BaseAdInfo getAdInfo() {
        return adinfo;
    }

    public int getCode() {
        return code;
    }

    public String getAdinfo() {
        String adt = null;
        try {
            // Gson omits null fields by default, so when adinfo is null the lookup below throws,
            // the exception is caught, and the method returns null.
            String json = new Gson().toJson(this);
            JSONObject all = new JSONObject(json);
            adt = all.getJSONObject("adinfo").toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return adt;
    }

    public String getAdtype() {
        return adtype;
    }

    public ContentBean getContent() {
        return content;
    }

    public String getBasepath() {
        return basepath;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setAdtype(String adtype) {
        this.adtype = adtype;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public void setBasepath(String basepath) {
        this.basepath = basepath;
    }

public static class ContentBean extends BaseAdInfo {

    private int stype;
    private String pdate;
    /**
     * Object-typed like feedId, so Gson yields a String, Double, map or list depending on the JSON
     * value.
     */
    private Object img;
    private int comments;
    private int ztype;
    private int id;
    private String description;
    /**
     * Unlike ChaperInfoNew.ListBean, where feedId is a String, here it is untyped.
     */
    private Object feedId;
    private String title;
    private String url;

    public static ContentBean objectFromData(String str) {

        return new Gson().fromJson(str, ContentBean.class);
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
}
