/*
 * Adds no members of its own; its constructor only forwards the activity and bell to
 * SeekPracticeModePerformer.
 */
package com.tellenix.business.topic.topicModePerformers;

import com.tellenix.bean.doorbell.topic.BaseTopicDoorBell;
import com.tellenix.mvp.presenter.activity.Topic3Activity;

/**
 * Base of the collection and note performers: a seek practice over a gathered topic list.
 */
public abstract class OverTestClickListener extends SeekPracticeModePerformer {

    public OverTestClickListener(Topic3Activity activity, BaseTopicDoorBell bell) {
        super(activity, bell);
    }
}
