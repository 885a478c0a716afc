/*
 * Describes a daily-training question session: the topic mode and the chosen training item, whose
 * test id also serves as the zone id.
 */
package com.tellenix.bean.doorbell.topic;

import com.tellenix.bean.DailyTrainingItemBean;
import com.tellenix.enumerate.TopicMode;
import com.tellenix.event.ZoneIdProvider;

public class DailyTrainingDoorBell extends BaseTopicDoorBell implements ZoneIdProvider {
    TopicMode mTopicMode;
    DailyTrainingItemBean mListBean;

    /**
     * Leaves mListBean null, so setListBean must be called before getZoneId or getTestId, which
     * both dereference it.
     */
    public DailyTrainingDoorBell(TopicMode topicMode) {
        mTopicMode = topicMode;
    }

    public DailyTrainingDoorBell(TopicMode topicMode, DailyTrainingItemBean listBean) {
        mTopicMode = topicMode;
        mListBean = listBean;
    }

    @Override
    public TopicMode getTopicMode() {
        return mTopicMode;
    }

    public DailyTrainingItemBean getListBean() {
        return mListBean;
    }

    /**
     * The covariant return type lets setter calls chain on this class.
     */
    @Override
    public DailyTrainingDoorBell setTopicMode(TopicMode topicMode) {
        mTopicMode = topicMode;
        return this;
    }

    public DailyTrainingDoorBell setListBean(DailyTrainingItemBean listBean) {
        mListBean = listBean;
        return this;
    }

    @Override
    public String getZoneId() {
        return getTestId();
    }

    public String getTestId() {
        return mListBean.getTestId();
    }
}
