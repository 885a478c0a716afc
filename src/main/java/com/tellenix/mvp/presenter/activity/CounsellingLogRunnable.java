/*
 * Records a "LessonCounselling" analytics event with an empty parameter map; LessonCounsellingTask
 * hands it to a tagged thread after the group-join call.
 */
package com.tellenix.mvp.presenter.activity;

import com.tellenix.util.Analytics;

import java.util.HashMap;

class CounsellingLogRunnable implements Runnable {
    final LessonCounsellingTask owner;

    CounsellingLogRunnable(LessonCounsellingTask lessonCounsellingTask) {
        owner = lessonCounsellingTask;
    }

    @Override
    public void run() {
        Analytics.onEvent("LessonCounselling", new HashMap<>());
    }
}
