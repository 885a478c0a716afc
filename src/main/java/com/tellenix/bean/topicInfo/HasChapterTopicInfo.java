/*
 * Session data tied to one chapter: chapter id and name, course name, the page that opened the
 * session, and the topic mode. The zone id is the chapter id as text, so chapter 12 yields "12".
 * Most setters return this so calls can be chained, but setCourseName returns nothing and ends a
 * chain. objectFromData fills the fields from JSON with Gson.
 */
package com.tellenix.bean.topicInfo;

import com.google.gson.Gson;
import com.tellenix.enumerate.PageSet;
import com.tellenix.enumerate.TopicMode;
import com.tellenix.event.ZoneIdProvider;

public class HasChapterTopicInfo extends DoTopicInfo implements ZoneIdProvider {


    protected int chapterId;
    protected String chapterName;
    protected String courseName;

    /**
     * 进入做题页面的入口页面。
     */
    protected PageSet mEntrancePage;
    protected TopicMode topicMode;


    public HasChapterTopicInfo() {
    }
    /**
     * The three-argument form leaves courseName null.
     */
    @Deprecated
    public HasChapterTopicInfo(int chapterId, String chapterName, PageSet entrancePage) {
        this.chapterId = chapterId;
        this.chapterName = chapterName;
        mEntrancePage = entrancePage;
    }


    /**
     * Neither constructor sets topicMode; it stays null until setTopicMode or a subclass assigns
     * it.
     */
    public HasChapterTopicInfo(int chapterId, String chapterName, String courseName, PageSet entrancePage) {
        this.chapterId = chapterId;
        this.chapterName = chapterName;
        mEntrancePage = entrancePage;
        this.courseName=courseName;
    }

    public static HasChapterTopicInfo objectFromData(String str) {

        return new Gson().fromJson(str, HasChapterTopicInfo.class);
    }



    public int getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getCourseName() {
        return courseName;
    }

    public PageSet getEntrancePage() {
        return mEntrancePage;
    }

    public TopicMode getTopicMode() {
        return topicMode;
    }

    @Override
    public String getZoneId() {
        return String.valueOf(chapterId);
    }

    public HasChapterTopicInfo setChapterId(int chapterId) {
        this.chapterId = chapterId;
        return this;
    }

    public HasChapterTopicInfo setChapterName(String chapterName) {
        this.chapterName = chapterName;
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it cannot be chained.
     */
    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public HasChapterTopicInfo setEntrancePage(PageSet entrancePage) {
        mEntrancePage = entrancePage;
        return this;
    }

    public HasChapterTopicInfo setTopicMode(TopicMode topicMode) {
        this.topicMode = topicMode;
        return this;
    }
}
