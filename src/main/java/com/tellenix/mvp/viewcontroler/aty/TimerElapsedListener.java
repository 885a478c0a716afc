/*
 * Copies each elapsed time reported by the exam timer into the exam info, so the exam object holds
 * the value from the latest tick.
 */
package com.tellenix.mvp.viewcontroler.aty;

import com.tellenix.bean.topicInfo.ExamInfo;
import com.tellenix.ui.widget.TickListener;

class TimerElapsedListener implements TickListener {
    final TopicViewControler controller;
    final ExamInfo exam;

    TimerElapsedListener(TopicViewControler controller, ExamInfo exam) {
        this.controller = controller;
        this.exam = exam;
    }

    @Override
    public void onTick(long time) {
        exam.setElapsedTime(time);
    }
}
