/*
 * Runs practice over a ranked question list: the constructor narrows the bell to
 * NetRankTopicDoorBell, and its rank type then picks the title, the position info and the
 * questions loaded. Chapter data is looked up from the topic entities the view already holds, not
 * from a chapter id.
 */
package com.tellenix.business.topic.topicModePerformers;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.tellenix.bean.ChaperInfoNew;
import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.doorbell.topic.BaseTopicDoorBell;
import com.tellenix.bean.doorbell.topic.NetRankTopicDoorBell;
import com.tellenix.bean.topicInfo.DoTopicInfo;
import com.tellenix.business.topic.TopicDataHelper;
import com.tellenix.database.dao.TopicDataOperater;
import com.tellenix.mvp.presenter.activity.Topic3Activity;

import java.util.List;
import java.util.Map;

/**
 * 网络排行题目
 */
public class NetRankModePerformer extends BasePracticeModePerformer {
    /**
     * Typed copy of the constructor's bell; the cast throws ClassCastException if a different bell
     * type is passed.
     */
    private final NetRankTopicDoorBell bell;

    public NetRankModePerformer(Topic3Activity activity, BaseTopicDoorBell bell) {
        super(activity, bell);

        this.bell = (NetRankTopicDoorBell) bell;
    }

    @Override
    public Map<String, ChaperInfoNew.ListBean> getChapterInfoMap() {
        // Depends on the view's topic list, so it gives results only once topics have been loaded
        // into the view.
        return TopicDataHelper.fetchQuestionsByEntities(activity, view.getTopicEntities());
    }

    @Override
    public void setupLayout(RelativeLayout rlRoot, FrameLayout mainFrameLayout, FrameLayout optionsFrameLayout) {
        super.setupLayout(rlRoot, mainFrameLayout, optionsFrameLayout);

        setTitle2(activity.getString(bell.getTopicNetRankType().getStringId()));
    }


    @Override
    public DoTopicInfo getTopicInfo(BaseTopicDoorBell bell) {
        // The parameter has the same name as the field, so this.bell is needed to reach the typed
        // rank bell.
        return TopicDataHelper.getViewRankInfo(activity, this.bell);
    }

    @Override
    public List<TopicEntity> getTopics() {
        // Unlike the collection and note screens, the show-answer flag of each loaded question is
        // left as stored.
        List<TopicEntity> topicEntityList = TopicDataOperater.loadRankTopics(activity, bell.getTopicNetRankType());
        return topicEntityList;
    }

}
