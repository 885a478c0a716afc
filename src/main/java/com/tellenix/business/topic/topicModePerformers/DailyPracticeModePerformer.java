/*
 * Drives the untimed daily practice screen as a variant of the practice performer. Topics come
 * from the helper's daily training list with every answer already revealed. The topic info is the
 * daily training wrong-set info for the cast door bell, and chapter lookups are built from the
 * entities the view holds. No user chapter info is supplied, going back is refused and no score is
 * offered.
 */
package com.tellenix.business.topic.topicModePerformers;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.tellenix.R;
import com.tellenix.bean.ChaperInfoNew;
import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.doorbell.topic.BaseTopicDoorBell;
import com.tellenix.bean.doorbell.topic.DailyTrainingDoorBell;
import com.tellenix.bean.eslog.UserChapterInfo;
import com.tellenix.bean.topicInfo.DoTopicInfo;
import com.tellenix.business.topic.TopicDataHelper;
import com.tellenix.mvp.presenter.activity.Topic3Activity;
import com.tellenix.util.CollectionUtils;

import java.util.List;
import java.util.Map;

/**
 * 每日一练
 */
public class DailyPracticeModePerformer extends BasePracticeModePerformer {
    private final DailyTrainingDoorBell trainingBell;

    public DailyPracticeModePerformer(Topic3Activity activity, BaseTopicDoorBell doorBell) {
        super(activity, doorBell);
        // The cast expects every caller to pass a DailyTrainingDoorBell; any other door bell type
        // throws ClassCastException here.
        trainingBell = (DailyTrainingDoorBell) doorBell;

    }


    @Override
    public UserChapterInfo getChapterInfo(BaseTopicDoorBell doorBell) {
        return null;
    }

    @Override
    public Map<String, ChaperInfoNew.ListBean> getChapterInfoMap() {
        // Uses the application context rather than the activity, and maps over the entities the
        // view holds at call time.
        return TopicDataHelper.fetchQuestionsByEntities(activity.getApplicationContext(), view.getTopicEntities());
    }

    @Override
    public DoTopicInfo getTopicInfo(BaseTopicDoorBell doorBell) {
        return TopicDataHelper.getDailyTrainingWrongSetInfo(activity, trainingBell);
    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    public void setupReviewLayout(RelativeLayout rootLayout, FrameLayout videoLayout, FrameLayout adLayout) {
        super.setupReviewLayout(rootLayout, videoLayout, adLayout);
        setTitle2(rootLayout.getResources().getString(R.string.topic_mode_name_daily_practice));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {

    }

    @Override
    public List<TopicEntity> getTopics() {
        List<TopicEntity> topics = TopicDataHelper.loadDailyTrainingTopics(activity.getApplicationContext());
        // A null or empty list skips the loop and is returned unchanged.
        if (!CollectionUtils.isEmpty(topics)) {
            for (TopicEntity topicEntity : topics) {
                topicEntity.setShowAnswer(true);
            }
        }
        return topics;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public boolean canShowScore() {
        return false;
    }
}
