/*
 * Adds a topic mode to the base bell. setTopicMode returns the base type, so calls chained after
 * it only see BaseTopicDoorBell methods.
 */
package com.tellenix.bean.doorbell.topic;

import com.tellenix.bean.doorbell.BaseDoorBell;
import com.tellenix.enumerate.TopicMode;

/**
 * 打开做题页面的参数, 带做题模式
 */
public abstract class BaseTopicDoorBell extends BaseDoorBell {
    protected TopicMode topicMode;

    public TopicMode getTopicMode() {
        return topicMode;
    }

    public BaseTopicDoorBell setTopicMode(TopicMode topicMode) {
        this.topicMode = topicMode;
        return this;
    }
}
