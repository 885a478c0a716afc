/*
 * Carries one topic row of a favorite, wrong-answer or note list: an id, note text, an int
 * mainitem and three text parts. The id, note and mainitem are public fields that also have
 * setters, so either route fills them. The other three strings are reached only through their
 * accessors.
 */
package com.tellenix.bean.db;

import com.tellenix.bean.God;

/**
 * 收藏、错题、笔记列表中的一道题
 */
public class FavoriteTopicInfo extends God {
    public int testid;
    public String testnote;
    public int mainitem;
    private String commonSubject;
    private String testSubject;
    private String testAnswer;

    public int getTestID() {
        return testid;
    }

    public void setTestID(int testid) {
        this.testid = testid;
    }

    public void setTestnote(String testnote) {
        this.testnote = testnote;
    }

    public void setMainitem(int mainitem) {
        this.mainitem = mainitem;
    }

    public String getCommonSubject() {
        return commonSubject;
    }

    public void setCommonSubject(String commonSubject) {
        this.commonSubject = commonSubject;
    }

    public String getTestSubject() {
        return testSubject;
    }

    public void setTestSubject(String testSubject) {
        this.testSubject = testSubject;
    }

    public String getTestAnswer() {
        return testAnswer;
    }

    public void setTestAnswer(String testAnswer) {
        this.testAnswer = testAnswer;
    }
}
