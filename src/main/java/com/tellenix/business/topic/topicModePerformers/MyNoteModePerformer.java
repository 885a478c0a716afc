/*
 * Shows the questions the user has written notes on: getTopics loads note topics for the source
 * given by the inherited seekBell, with every answer shown, and getTopicInfo builds the matching
 * info from the same seekBell. Unlike the collection screen, the title is set in
 * setupReviewLayout, after the parent's review layout is built.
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
 * 我的笔记
 */
public class MyNoteModePerformer extends OverTestClickListener {

    public MyNoteModePerformer(Topic3Activity activity, BaseTopicDoorBell bell) {
        super(activity, bell);
    }

    @Override
    public void updateTopic(int topicIndex, TopicEntity topicEntity) {
        super.updateTopic(topicIndex, topicEntity);
    }

    @Override
    public DoTopicInfo getTopicInfo(BaseTopicDoorBell bell) {
        // The bell argument is not used; the inherited seekBell is used, matching the one
        // getTopics loads from.
        return TopicDataHelper.getLookUpNotesInfo(activity, seekBell);
    }

    @Override
    public void setupReviewLayout(RelativeLayout rlRoot, FrameLayout mainFrameLayout, FrameLayout optionsFrameLayout) {
        super.setupReviewLayout(rlRoot, mainFrameLayout, optionsFrameLayout);
        setTitle2(activity.getString(PageSet.MyNote.getStringId()));
    }

    @Override
    public List<TopicEntity> getTopics() {
        List<TopicEntity> topicEntityList = TopicDataOperater.loadNoteTopics(activity, seekBell.getGatherTopicSource());
        // Null or empty lists are returned unchanged; each loaded note topic is set to show its
        // answer.
        if (!CollectionUtils.isEmpty(topicEntityList)) {
            for (TopicEntity topicEntity : topicEntityList) {
                topicEntity.setShowAnswer(true);
            }
        }
        return topicEntityList;
    }



}
