/*
 * Keeps the exam's topic list and the position of the current topic.
 */
package com.tellenix.mvp.model;

import android.os.Bundle;

import com.tellenix.bean.TopicEntity;
import com.tellenix.mvp.model.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试页的数据：题目列表和当前题目的位置
 */
public class ExamPresenter extends BasePresenter {

    private final List<TopicEntity> topics = new ArrayList<TopicEntity>();
    private int topicIndex;

    /**
     * Copies the given topics into its own list, so later changes to the caller's list are not
     * seen; null gives an empty list.
     */
    public ExamPresenter(List<TopicEntity> topics) {
        if (topics != null) {
            this.topics.addAll(topics);
        }
    }

    @Override
    public void initialize(Bundle bundle) {
        // Restores the position saved under "topicIndex"; with no bundle or no saved value it
        // starts at 0. setTopicIndex does not check the value against the list size.
        topicIndex = bundle == null ? 0 : bundle.getInt("topicIndex", 0);
    }

    public List<TopicEntity> getTopics() {
        return topics;
    }

    public int getTopicIndex() {
        return topicIndex;
    }

    public void setTopicIndex(int topicIndex) {
        this.topicIndex = topicIndex;
    }
}
