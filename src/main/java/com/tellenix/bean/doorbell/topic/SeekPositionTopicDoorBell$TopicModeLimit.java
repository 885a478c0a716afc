package com.tellenix.bean.doorbell.topic;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source retention means the annotation is discarded at compile time and cannot be read at
 * runtime.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SeekPositionTopicDoorBell$TopicModeLimit {
}
