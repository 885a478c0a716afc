/*
 * Builds practice progress from a chapter bell by copying its chapter id, names and entrance page
 * set. The mode is forced to Practice after the parent constructor runs.
 */
package com.tellenix.bean.topicInfo;

import com.tellenix.bean.doorbell.topic.HasChapterTopicDoorBell;
import com.tellenix.enumerate.TopicMode;

/**
 * 章节练习的进度
 */
public class PracticeInfo extends HasChapterTopicInfo {

    public PracticeInfo(HasChapterTopicDoorBell bell) {
        super(bell.getChapterId(), bell.getChapterName(), bell.getCourseName(), bell.getEntrancePageset());
        topicMode = TopicMode.Practice;
    }
}
