/*
 * Read-only Gson model of the days-left count and a list of title and content notes.
 */
package com.tellenix.bean;

import com.google.gson.Gson;

import java.util.List;

/**
 * 考试提醒: 距考试的天数与考试须知
 */
public class TestInfoBean extends God {
    private int left;
    private List<NotesBean> notes;

    /**
     * Gson binds the nested NotesBean items as well; a missing notes key leaves the list null, not
     * empty.
     */
    public static TestInfoBean objectFromData(String str) {
        return new Gson().fromJson(str, TestInfoBean.class);
    }

    public int getLeft() {
        return left;
    }

    public List<NotesBean> getNotes() {
        return notes;
    }

    public static class NotesBean extends God {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
