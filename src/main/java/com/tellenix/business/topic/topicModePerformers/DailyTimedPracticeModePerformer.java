/*
 * Runs the timed daily practice screen in review form for one test id. setupReviewLayout centers a
 * countdown view that shows the test's allotted duration struck through, and a click on it shows
 * the current timer text in a snackbar. getTopics sets the class's one piece of state,
 * hasUnanswered. That flag decides whether answers are revealed and is also what canShowScore
 * returns.
 */
package com.tellenix.business.topic.topicModePerformers;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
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
import com.tellenix.ui.view.Anticlockwise;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.TimeUtils;

import java.util.List;
import java.util.Map;

/**
 * 每日一练
 */
public class DailyTimedPracticeModePerformer extends BasePracticeModePerformer {
    private final DailyTrainingDoorBell trainingBell;
    /**
     * After getTopics this is true only when the loaded list is non-empty and no topic carries a
     * user answer.
     */
    private boolean hasUnanswered = false;
    /**
     * Package-visible so CompletionSnackbarListener can read its text; it stays null until
     * setupReviewLayout runs.
     */
    Anticlockwise timer;
    public DailyTimedPracticeModePerformer(Topic3Activity activity, BaseTopicDoorBell doorBell) {
        super(activity, doorBell);
        trainingBell = (DailyTrainingDoorBell) doorBell;
    }


    @Override
    public UserChapterInfo getChapterInfo(BaseTopicDoorBell doorBell) {
        return null;
    }

    @Override
    public Map<String, ChaperInfoNew.ListBean> getChapterInfoMap() {
        return TopicDataHelper.fetchQuestionsByEntities(activity, view.getTopicEntities());
    }

    @Override
    public DoTopicInfo getTopicInfo(BaseTopicDoorBell doorBell) {
        return TopicDataHelper.getDailyTrainingInfo(activity, trainingBell);
    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    public void setupReviewLayout(RelativeLayout rootLayout, FrameLayout videoLayout, FrameLayout adLayout) {
        super.setupReviewLayout(rootLayout, videoLayout, adLayout);
        setTitle2(rootLayout.getResources().getString(R.string.topic_mode_name_daily_timed_practice));
        timer = (Anticlockwise) View.inflate(rootLayout.getContext(), R.layout.layout_timer,null);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        rootLayout.addView(timer, lp);
        // The countdown is never started here; it only shows the allotted duration, which is
        // scaled by 1000 before formatting.
        SpannableString strikethroughSpan = new SpannableString(TimeUtils.formatDuration(trainingBell.getListBean().getDuration()*1000));
        strikethroughSpan.setSpan(new StrikethroughSpan(), 0, strikethroughSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        timer.setText(strikethroughSpan);
        timer.setAlpha(0.8f);
        // The snackbar is anchored to the video layout, not the root layout the timer sits in.
        timer.setOnClickListener(new CompletionSnackbarListener(this,videoLayout));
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
        String testId = trainingBell.getTestId();
        List<TopicEntity> topics = TopicDataHelper.loadDailyTrainingTopicsById(activity, testId);
        // A null or empty list leaves hasUnanswered at the value an earlier call left, which is
        // false on first use.
        if(!CollectionUtils.isEmpty(topics)){
            // stays true only while no topic has an answer yet
            hasUnanswered = true;
            for (TopicEntity topic : topics) {
                if(!TextUtils.isEmpty(topic.getUserAnswer())){
                    hasUnanswered = false;
                    break;
                }
            }
        }
        // Example: with three topics and one answered, the flag is cleared and all three get their
        // answers shown. With none answered, the flag stays true and the answers stay hidden.
        if(!hasUnanswered){
            if(!CollectionUtils.isEmpty(topics)){
                for (TopicEntity topic : topics) {
                    topic.setShowAnswer(true);
                }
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
        // A score is offered only for an untouched test, that is, when the last getTopics call
        // found topics but none with an answer filled in.
        return hasUnanswered;
    }
}
