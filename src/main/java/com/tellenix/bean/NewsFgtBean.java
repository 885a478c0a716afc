/*
 * Gson model of the news home page: a basepath, a news list, headlines and channels.
 * objectFromData first parses the text into a JsonElement tree, rewrites a single headline object
 * into a one-element array, and only then binds the tree to these classes, so the headline field
 * is always read as a list. HeadlineBean reuses NewsItemBean's fields, so a headline can go
 * wherever a news item is expected.
 */
package com.tellenix.bean;

import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

/**
 * 资讯首页：资讯列表、头条、频道
 */
public class NewsFgtBean extends God {

    private String basepath;
    private List<NewsItemBean> list;
    private List<HeadlineBean> headline;
    private List<ChannelsBean> channels;

    /**
     * headline 可以是单个对象，也可以是数组；单个对象按一条头条处理。
     */
    public static NewsFgtBean objectFromData(String str) {
        JsonElement root = new JsonParser().parse(str);
        if (root.isJsonObject()) {
            JsonObject obj = root.getAsJsonObject();
            // For {"headline":{"id":1}} the tree becomes {"headline":[{"id":1}]}; a missing key, a
            // JSON null or an existing array is left as is.
            JsonElement head = obj.get("headline");
            if (head != null && head.isJsonObject()) {
                JsonArray array = new JsonArray();
                array.add(head);
                // add replaces the existing headline member in place.
                obj.add("headline", array);
            }
        }
        // Binding from the rewritten tree, not from str, is what makes the rewrite take effect.
        return new Gson().fromJson(root, NewsFgtBean.class);
    }

    public String getBasepath() {
        return basepath;
    }

    public List<NewsItemBean> getList() {
        return list;
    }

    public List<HeadlineBean> getHeadline() {
        return headline;
    }

    public List<ChannelsBean> getChannels() {
        return channels;
    }

    /**
     * One news entry; Gson reads its fields under their own names.
     */
    public static class NewsItemBean extends God {

        private int id;
        private String title;
        private String img;
        private int views;
        private String pdate;
        private String description;
        private String url;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public int getViews() {
            return views;
        }

        public String getPdate() {
            return pdate;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * 服务器不下发资讯类型，类型角标不显示。
         */
        public void setLabenType(ImageView typeView) {
            // Always hides the view, whatever this item holds.
            typeView.setVisibility(View.GONE);
        }
    }

    /**
     * 头条就是一条资讯，可直接交给资讯详情页。
     */
    public static class HeadlineBean extends NewsItemBean {
    }

    /**
     * Read-only channel entry; examRemind defaults to false when the key is absent.
     */
    public static class ChannelsBean extends God {

        private int id;
        private String title;
        private String img;
        private boolean examRemind;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public boolean isExamRemind() {
            return examRemind;
        }
    }
}
