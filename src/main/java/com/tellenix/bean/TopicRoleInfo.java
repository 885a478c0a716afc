/*
 * Parses share-unlock counts into a list of chapter id and count pairs. chapterId stays a String
 * here, so comparing it with int chapter ids needs a parse first.
 */
package com.tellenix.bean;

import com.google.gson.Gson;

import java.util.List;

/**
 * 分享解锁次数: 每个章节已分享的次数
 */
public class TopicRoleInfo extends God {

    private List<ListBean> list;

    public static TopicRoleInfo objectFromData(String str) {
        return new Gson().fromJson(str, TopicRoleInfo.class);
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String chapterId;
        private int scount;

        public String getChapterId() {
            return chapterId;
        }

        public int getScount() {
            return scount;
        }
    }
}
