/*
 * Confirm action of the restart dialog opened by TopicActionListener.onOpen; running it calls
 * saveTopicRecord on the topic screen.
 */
package com.tellenix.mvp.presenter.activity;

class RestartTopicRunnable implements Runnable {
    final TopicActionListener listener;

    RestartTopicRunnable(TopicActionListener topicActionListener) {
        listener = topicActionListener;
    }

    @Override
    public void run() {
        listener.activity.saveTopicRecord();
    }
}
