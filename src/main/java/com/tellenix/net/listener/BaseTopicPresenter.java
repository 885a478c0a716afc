/*
 * Base presenter for the answering screen, set up in two steps. Construct it with the host
 * Topic3Activity and the doorbell, then call setView before any method that reads view. It fills
 * in the presenter contract with permissive defaults (going back, score and answers all allowed),
 * builds the chapter map from the view's topics, shows a guide dialog for one topic, shows the
 * score dialog and sets action bar titles. openPapers starts ChapterLoadTask to return to the
 * paper list.
 */
package com.tellenix.net.listener;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.ActionBar;

import com.tellenix.R;
import com.tellenix.bean.ChaperInfoNew;
import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.doorbell.topic.BaseTopicDoorBell;
import com.tellenix.bean.doorbell.topic.HasChapterTopicDoorBell;
import com.tellenix.bean.eslog.UserChapterInfo;
import com.tellenix.bean.topicInfo.DoTopicInfo;
import com.tellenix.bean.topicInfo.ExamInfo;
import com.tellenix.business.topic.TopicDataHelper;
import com.tellenix.event.TopicAnswerListener;
import com.tellenix.event.TopicPresenter;
import com.tellenix.event.TopicView;
import com.tellenix.mvp.presenter.activity.Topic3Activity;
import com.tellenix.ui.dialog.TopicScoreDialogFragment;
import com.tellenix.ui.widget.AlertDialogHelper;
import com.tellenix.util.constants.ApiUrls;

import java.util.ArrayList;
import java.util.Map;

/**
 * 这个presenter分为两步：
 * 1. 创建presenter对象
 * 2. 设置{@link TopicView}
 */
public abstract class BaseTopicPresenter implements TopicPresenter, TopicAnswerListener {

    public final BaseTopicDoorBell doorbell;
    public final Topic3Activity activity;
    /**
     * Stays null until setView runs; getChapterInfoMap and getCurrentTopic dereference it and
     * throw NullPointerException before then.
     */
    public TopicView view;

    public BaseTopicPresenter setView(TopicView view) {
        this.view = view;
        return this;
    }

    public BaseTopicPresenter(Topic3Activity activity, BaseTopicDoorBell doorbell) {
        this.activity = activity;
        this.doorbell = doorbell;
    }

    @Override
    public UserChapterInfo getChapterInfo(BaseTopicDoorBell baseTopicDoorBell) {
        return null;
    }

    @Override
    public Map<String, ChaperInfoNew.ListBean> getChapterInfoMap() {
        return TopicDataHelper.fetchQuestionsByEntities(activity, view.getTopicList());
    }

    @Override
    public void showDoorBell(Context context, BaseTopicDoorBell doorbell) {
    }

    @Override
    public boolean canGoBack() {
        return true;
    }

    @Override
    public boolean canShowScore() {
        return true;
    }

    @Override
    public boolean canShowAnswer() {
        return true;
    }

    @Override
    public void showDoorBellWithTopic(Context context, BaseTopicDoorBell doorbell, TopicEntity
            topicEntity) {
        // A null topic shows no dialog.
        if (topicEntity == null) {
            return;
        }
        String title = context.getString(R.string.zhuankongzhinan);
        // The URL identifies the topic by product type, chapter id and question id.
        String url = ApiUrls.qidUrl("SANJIGGYINGYANGSHI",
                topicEntity.getChapterId(), topicEntity.getQuestionId());
        // The context must be an Activity, or this cast throws ClassCastException.
        AlertDialogHelper.show((Activity) context, url, title, R.drawable
                .bg_dialog_corner_green_top, 4, null);
    }

    protected boolean isScoreEnabled() {
        return true;
    }

    public void showScoreDialog(DoTopicInfo doTopicInfo, ArrayList<TopicEntity>
            topicEntityArrayList, String topicSet) {
        // doTopicInfo must be an ExamInfo, or the cast throws ClassCastException.
        TopicScoreDialogFragment.newInstance((ExamInfo) doTopicInfo, doorbell,
                topicEntityArrayList, topicSet).show(activity.getSupportFragmentManager(),
                "TopicShowScoreDialogFragment");
    }

    public void setTitle2(CharSequence title) {
        final ActionBar actionBar = activity.getSupportActionBar();
        // Activities with no action bar skip the title without error.
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    /**
     * 设置副标题
     */
    public void setSubtitle(CharSequence title) {
        final ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setSubtitle(title);
        }
    }

    /**
     * @return 当前正在做的题目
     */
    protected TopicEntity getCurrentTopic() {
        // Indexes the view's list with the position stored in its DoTopicInfo; a position outside
        // the list throws IndexOutOfBoundsException.
        return view.getTopicList().get(view.getDoTopicInfo().getPosition());
    }

    public void openPapers() {
        // Works only when the doorbell is a HasChapterTopicDoorBell; any other type fails this
        // cast.
        HasChapterTopicDoorBell hasChapterTopicDoorBell = (HasChapterTopicDoorBell) doorbell;
        // ChapterLoadTask finds the chapter's position, then finishes this activity and opens the
        // paper list.
        ChapterLoadTask task = new ChapterLoadTask(this, activity, null,
                hasChapterTopicDoorBell);
        task.execute();
    }
}
