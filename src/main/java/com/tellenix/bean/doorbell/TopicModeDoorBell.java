/*
 * Describes one question set for the mode selection page: its page set, year, title, counts,
 * school, chapter and group. Everything except entranceNum comes through the constructor, and only
 * the page set, chapter and group have getters.
 */
package com.tellenix.bean.doorbell;

import com.tellenix.enumerate.PageSet;

/**
 * 打开做题模式选择页: 一套试题(章节)的信息
 */
public class TopicModeDoorBell extends BaseDoorBell {
    private PageSet pageSet;
    private String year;
    private String title;
    private int topicCount;
    private String school;
    private long doneCount;
    private long collectCount;
    private int chapterId;
    private String chapterName;
    private String groupName;
    private int entranceNum;

    /**
     * The ten arguments are stored in order without checks. entranceNum stays 0 until
     * setEntranceNum is called, so callers that need it must set it after construction.
     */
    public TopicModeDoorBell(PageSet pageSet, String year, String title, int topicCount, String school,
                             long doneCount, long collectCount, int chapterId, String chapterName, String groupName) {
        this.pageSet = pageSet;
        this.year = year;
        this.title = title;
        this.topicCount = topicCount;
        this.school = school;
        this.doneCount = doneCount;
        this.collectCount = collectCount;
        this.chapterId = chapterId;
        this.chapterName = chapterName;
        this.groupName = groupName;
    }

    public PageSet getPageSet() {
        return pageSet;
    }

    public int getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setEntranceNum(int entranceNum) {
        this.entranceNum = entranceNum;
    }
}
