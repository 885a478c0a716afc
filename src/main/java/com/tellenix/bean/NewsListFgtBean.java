/*
 * Gson model of a news-list page with a code, a base path and news items; objectFromData fills all
 * three from one JSON string.
 */
package com.tellenix.bean;

import com.google.gson.Gson;

import java.util.List;

/**
 * Items use NewsFgtBean.NewsItemBean, so the response's list entries must match that class.
 */
public class NewsListFgtBean extends God {

    private int code;
    private String basepath;
    /**
     * Null rather than empty when the response has no list key, so callers must check it before
     * iterating.
     */
    private List<NewsFgtBean.NewsItemBean> list;

    public static NewsListFgtBean objectFromData(String str) {

        return new Gson().fromJson(str, NewsListFgtBean.class);
    }

    public int getCode() {
        return code;
    }

    public String getBasepath() {
        return basepath;
    }

    public List<NewsFgtBean.NewsItemBean> getList() {
        return list;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setBasepath(String basepath) {
        this.basepath = basepath;
    }

    public void setList(List<NewsFgtBean.NewsItemBean> list) {
        this.list = list;
    }

}
