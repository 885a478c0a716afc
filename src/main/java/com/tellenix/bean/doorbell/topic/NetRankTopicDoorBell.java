/*
 * Fixes the mode to ViewRank by passing it, with the start position, to the parent constructor,
 * and adds which ranking list to show. The inherited setTopicMode can still change the mode later.
 */
package com.tellenix.bean.doorbell.topic;

import com.tellenix.enumerate.TopicMode;
import com.tellenix.enumerate.TopicNetRankType;

/**
 * 查看网络排行(错题或收藏排行)中的题目, 从 position 开始
 */
public class NetRankTopicDoorBell extends SeekPositionTopicDoorBell {
    private TopicNetRankType topicNetRankType;

    public NetRankTopicDoorBell(int position, TopicNetRankType topicNetRankType) {
        super(position, TopicMode.ViewRank);
        this.topicNetRankType = topicNetRankType;
    }

    public TopicNetRankType getTopicNetRankType() {
        return topicNetRankType;
    }
}
