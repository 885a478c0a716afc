/*
 * Abstract base for question sessions that open at a given position, storing that position next to
 * the inherited topic mode while subclasses supply the rest.
 */
package com.tellenix.bean.doorbell.topic;

import com.tellenix.enumerate.TopicMode;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class SeekPositionTopicDoorBell extends BaseTopicDoorBell {
    protected int position;

    public SeekPositionTopicDoorBell(int position, TopicMode topicMode) {
        this.position = position;
        this.topicMode = topicMode;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Returns this so the position can be changed in a chained call.
     */
    public SeekPositionTopicDoorBell setPosition(int position) {
        this.position = position;
        return this;
    }

/**
 * Kept only in source, since SOURCE retention drops it at compile time.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface TopicModeLimit {
}
}
