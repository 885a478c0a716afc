/*
 * Shows the user's collected questions in review form: getTopics loads the favorites for the
 * source given by the inherited seekBell and sets every question to show its answer, getTopicInfo
 * builds the position info from the same seekBell, and setupLayout sets the page title after the
 * parent has built the layout.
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
 * 我的收藏
 */
public class MyCollectionModePerformer extends OverTestClickListener {

    public MyCollectionModePerformer(Topic3Activity activity, BaseTopicDoorBell bell) {
        super(activity, bell);
    }

    @Override
    public void setupLayout(RelativeLayout rlRoot, FrameLayout mainFrameLayout, FrameLayout optionsFrameLayout) {
        super.setupLayout(rlRoot, mainFrameLayout, optionsFrameLayout);

        setTitle2(activity.getString(PageSet.MyCollection.getStringId()));
    }

    @Override
    public DoTopicInfo getTopicInfo(BaseTopicDoorBell bell) {
        // Ignores the bell argument and uses the inherited seekBell, so this info and the list
        // from getTopics come from the same source.
        return TopicDataHelper.getReviewCollectionInfo(activity, seekBell);
    }

    @Override
    public List<TopicEntity> getTopics() {
        List<TopicEntity> topicEntityList = TopicDataOperater.loadFavoriteTopics(activity, seekBell.getGatherTopicSource());
        // A null or empty result is returned as it is; every loaded favorite opens with its answer
        // visible.
        if (!CollectionUtils.isEmpty(topicEntityList)) {
            for (TopicEntity topicEntity : topicEntityList) {
                topicEntity.setShowAnswer(true);
            }
        }
        return topicEntityList;
    }


}
