/*
 * Persists the topic screen's state: browsing progress, then the answer records, then the mode
 * performer's progress. All three steps share one try block, so an exception in an earlier step
 * skips the later ones and is only logged, never rethrown.
 */
package com.tellenix.mvp.presenter.activity;

import android.content.Context;

import com.tellenix.business.topic.TopicDataHelper;
import com.tellenix.database.dao.TopicDataOperater;
import com.tellenix.util.LogUtil2;

class SaveTopicsRunnable implements Runnable {
    final Topic3Activity activity;

    SaveTopicsRunnable(Topic3Activity topic3Activity) {
        activity = topic3Activity;
    }

    @Override
    public void run() {
        try {
            Context context = activity.activity.getApplicationContext();
            //更新浏览进度信息
            TopicDataOperater.saveDoTopicInfo(context, activity.topicInfo, activity.doorBell.getTopicMode());
            //保存答题记录
            LogUtil2.debug("Topic3Activity", "saveTopicEntities:counts"
                    + TopicDataHelper.saveAnswers(activity.activity, activity.topicEntities, activity.doorBell));
            //保存用户答题进度
            activity.modePerformer.saveProgress();
        } catch (Exception e) {
            // The error is swallowed so a failed save never propagates to the thread running this
            // task.
            LogUtil2.error("Topic3Activity", e);
        }
    }
}
