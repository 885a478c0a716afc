/*
 * Describes a question session tied to a chapter: chapter id and name, course name, the page it
 * was entered from, and the inherited topic mode. The chapter id also serves as the zone id, in
 * string form.
 */
package com.tellenix.bean.doorbell.topic;

import com.tellenix.enumerate.PageSet;
import com.tellenix.enumerate.TopicMode;
import com.tellenix.event.ZoneIdProvider;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class HasChapterTopicDoorBell extends BaseTopicDoorBell implements ZoneIdProvider {
    protected int chapterId;
    protected String chapterName;
    private String courseName;
    protected PageSet entrancePageset;

    /**
     * Leaves courseName null, so getCourseName returns null unless setCourseName is called later.
     */
    @Deprecated
    public HasChapterTopicDoorBell(int chapterId, String chapterName,
                                   PageSet entrancePageset, TopicMode topicMode) {

        this.chapterId = chapterId;
        this.chapterName = chapterName;
        this.entrancePageset = entrancePageset;
        this.topicMode = topicMode;
    }

    public HasChapterTopicDoorBell(int chapterId, String chapterName, String courseName,
                                   PageSet entrancePageset, TopicMode topicMode) {

        this.chapterId = chapterId;
        this.chapterName = chapterName;
        this.entrancePageset = entrancePageset;
        this.topicMode = topicMode;
        this.courseName = courseName;
    }

    public int getChapterId() {
        return chapterId;
    }

    /**
     * The chapter and entrance setters return this for chaining, while setCourseName returns void.
     */
    public HasChapterTopicDoorBell setChapterId(int chapterId) {
        this.chapterId = chapterId;
        return this;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getChapterName() {
        return chapterName;
    }

    public HasChapterTopicDoorBell setChapterName(String chapterName) {
        this.chapterName = chapterName;
        return this;
    }

    public PageSet getEntrancePageset() {
        return entrancePageset;
    }

    public HasChapterTopicDoorBell setEntrancePageset(PageSet entrancePageset) {
        this.entrancePageset = entrancePageset;
        return this;
    }

    /**
     * String concatenation turns the int into decimal text, so chapterId 12 yields "12".
     */
    @Override
    public String getZoneId() {
        return "" + chapterId;
    }

/**
 * SOURCE retention means the compiler drops this annotation, so it never reaches class files or
 * reflection.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface EntrancePagesetLimit {
}
}
