/*
 * Shows the user's wrong topics for review. The title comes from the MyWrongTopic page entry and
 * the topic info from the helper's redo-wrong info. The topics are loaded through
 * TopicDataOperater by the door bell's gather source, each with its answer revealed.
 */
package com.tellenix.business.topic.topicModePerformers;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.doorbell.topic.BaseTopicDoorBell;
import com.tellenix.bean.topicInfo.DoTopicInfo;
import com.tellenix.business.topic.TopicDataHelper;
import com.tellenix.database.dao.TopicDataOperater;
import com.tellenix.enumerate.PageSet;
import com.tellenix.mvp.presenter.activity.Topic3Activity;
import com.tellenix.util.CollectionUtils;

import java.util.List;

/**
 * 我的错题
 */
public class WrongTopicModePerformer extends SeekPracticeModePerformer {
    public WrongTopicModePerformer(Topic3Activity activity, BaseTopicDoorBell seekBell) {
        super(activity, seekBell);
    }

    @Override
    public void setupLayout(RelativeLayout rootLayout, FrameLayout videoLayout, FrameLayout adLayout) {
        super.setupLayout(rootLayout, videoLayout, adLayout);
        setTitle2(activity.getString(PageSet.MyWrongTopic.getStringId()));
    }

    @Override
    public DoTopicInfo getTopicInfo(BaseTopicDoorBell doorbell) {
        // Ignores the parameter and uses the seekBell field set up by SeekPracticeModePerformer.
        return TopicDataHelper.getRedoWrongInfo(activity, seekBell);
    }

    @Override
    public List<TopicEntity> getTopics() {
        List<TopicEntity> topics = TopicDataOperater.loadWrongTopics(activity, seekBell.getGatherTopicSource());
        // A null or empty result is returned as loaded.
        if (!CollectionUtils.isEmpty(topics)) {
            for (TopicEntity topicEntity : topics) {
                topicEntity.setShowAnswer(true);
            }
        }
        return topics;
    }
}
