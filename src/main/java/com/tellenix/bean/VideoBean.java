/*
 * Parses the older video catalogue response: a success flag, an error code and a list of subjects,
 * each holding titled sub entries with int ids. Gson fills the nested static classes in
 * objectFromData, following the same nesting as the JSON.
 */
package com.tellenix.bean;

import com.google.gson.Gson;

import java.util.List;

/**
 * 旧版视频目录：科目（parentTitle）及其下的章节（subs）
 */
public class VideoBean extends God {

    /**
     * If the JSON omits list, Gson leaves it null, so check success and null before walking it.
     */
    private boolean success;
    /**
     * noUser、noRole、noCourse
     */
    private String error;
    private List<ListBean> list;

    public static VideoBean objectFromData(String str) {
        return new Gson().fromJson(str, VideoBean.class);
    }

    public boolean isSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean extends God {

        private String parentTitle;
        private List<SubsBean> subs;

        public String getParentTitle() {
            return parentTitle;
        }

        public List<SubsBean> getSubs() {
            return subs;
        }

        public static class SubsBean extends God {

            private int subId;
            private String subTitle;

            public int getSubId() {
                return subId;
            }

            public String getSubTitle() {
                return subTitle;
            }
        }
    }
}
