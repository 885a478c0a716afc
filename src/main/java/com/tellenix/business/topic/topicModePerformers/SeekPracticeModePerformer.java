/*
 * Serves as the base for practice modes driven by a SeekPstAndChSourceTDoorBell. It keeps the door
 * bell in that type for subclasses, builds chapter lookups from the view's entities and does
 * nothing on resume.
 */
package com.tellenix.business.topic.topicModePerformers;

import com.tellenix.bean.ChaperInfoNew;
import com.tellenix.bean.doorbell.topic.BaseTopicDoorBell;
import com.tellenix.bean.doorbell.topic.SeekPstAndChSourceTDoorBell;
import com.tellenix.business.topic.TopicDataHelper;
import com.tellenix.mvp.presenter.activity.Topic3Activity;

import java.util.Map;

public abstract class SeekPracticeModePerformer extends BasePracticeModePerformer{
    // taken from the door bell field the base performer holds
    protected SeekPstAndChSourceTDoorBell seekBell = (SeekPstAndChSourceTDoorBell) doorbell;
    public SeekPracticeModePerformer(Topic3Activity activity, BaseTopicDoorBell doorBell) {
        super(activity, doorBell);
    }


    @Override
    public Map<String, ChaperInfoNew.ListBean> getChapterInfoMap() {
        return TopicDataHelper.fetchQuestionsByEntities(activity, view.getTopicEntities());
    }

    @Override
    public void onResume() {

    }

}
