/*
 * Starts lesson counselling from the media player: it asks QqGroupJoiner to join a group for the
 * given lesson name, then hands the analytics logging to ThreadUtil under the "MediaPlayActivity"
 * tag.
 */
package com.tellenix.mvp.presenter.activity;

import com.tellenix.social.qq.QqGroupJoiner;
import com.tellenix.util.ThreadUtil;

class LessonCounsellingTask implements Runnable {
    final MediaPlayActivity activity;
    final String lessonName;

    LessonCounsellingTask(MediaPlayActivity mediaPlayActivity, String str) {
        activity = mediaPlayActivity;
        lessonName = str;
    }

    @Override
    public void run() {
        QqGroupJoiner.joinGroup(activity.activity, lessonName);
        // Logging is queued only after the join call has returned.
        ThreadUtil.executeWithTag("MediaPlayActivity", new CounsellingLogRunnable(this));
    }
}
