/*
 * Holds only the nested ListBean, which has a read-only username.
 */
package com.tellenix.bean;

/**
 * 题目评论
 */
public class TopicComment extends God {

    public static class ListBean extends God {
        private String username;

        public String getUsername() {
            return username;
        }
    }
}
