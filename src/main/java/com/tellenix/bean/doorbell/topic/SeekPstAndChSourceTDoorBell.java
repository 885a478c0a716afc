/*
 * Passes the position and a caller-chosen mode up to SeekPositionTopicDoorBell. It keeps the
 * GatherTopicSource so the topic page can read it back through the getter.
 */
package com.tellenix.bean.doorbell.topic;

import com.tellenix.enumerate.GatherTopicSource;
import com.tellenix.enumerate.TopicMode;

/**
 * 从收藏、错题或笔记中的某一题开始做题, 题目按来源筛选
 */
public class SeekPstAndChSourceTDoorBell extends SeekPositionTopicDoorBell {
    private GatherTopicSource gatherTopicSource;

    public SeekPstAndChSourceTDoorBell(int position, GatherTopicSource gatherTopicSource, TopicMode topicMode) {
        super(position, topicMode);
        this.gatherTopicSource = gatherTopicSource;
    }

    public GatherTopicSource getGatherTopicSource() {
        return gatherTopicSource;
    }
}
