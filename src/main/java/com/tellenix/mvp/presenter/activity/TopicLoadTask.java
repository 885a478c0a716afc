/*
 * Schedule-reset task for the topic screen: the base ResetScheduleTask receives the context, list,
 * progress info and doorBell, and when it calls onReset the mode performer resets the topics and
 * the screen restarts loading through onStart2.
 */
package com.tellenix.mvp.presenter.activity;

import android.content.Context;

import com.tellenix.bean.doorbell.topic.BaseTopicDoorBell;
import com.tellenix.bean.topicInfo.DoTopicInfo;
import com.tellenix.f.task.ResetScheduleTask;

import java.util.List;

class TopicLoadTask extends ResetScheduleTask {
    final Topic3Activity activity;

    TopicLoadTask(Topic3Activity topic3Activity, Context context, List list, DoTopicInfo topicInfo,
                  BaseTopicDoorBell topicDoorBell) {
        super(context, list, topicInfo, topicDoorBell);
        activity = topic3Activity;
    }

    @Override
    protected void onReset() {
        activity.modePerformer.resetTopics(activity.activity, activity.doorBell);
        // Topics are reset before onStart2 so the restarted load sees the reset state.
        activity.onStart2();
    }
}
