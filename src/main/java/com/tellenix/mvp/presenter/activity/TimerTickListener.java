/*
 * Copies each timer tick's recording time into topicInfo's elapsed time, so a later load can
 * restore the timer from it, as TopicContentCallback.onSuccess does.
 */
package com.tellenix.mvp.presenter.activity;

import com.tellenix.ui.widget.TickListener;

class TimerTickListener implements TickListener {

    final TopicContentCallback owner;

    TimerTickListener(TopicContentCallback topicContentCallback) {
        owner = topicContentCallback;
    }

    @Override
    public void onTick(long recordingTime) {
        owner.activity.topicInfo.setElapsedTime(recordingTime);
    }
}
