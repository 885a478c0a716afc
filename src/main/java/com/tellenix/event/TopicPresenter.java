/*
 * Contract for the presenter behind the answering screen. It supplies chapter info and the
 * answering configuration for a doorbell, lays out the normal and review screens, and shows
 * doorbells and an ad container. It also checks for unanswered topics on submit, follows the
 * host's resume and pause, and decides whether going back, showing the score and showing answers
 * are allowed.
 */
package com.tellenix.event;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.tellenix.bean.ChaperInfoNew;
import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.doorbell.topic.BaseTopicDoorBell;
import com.tellenix.bean.eslog.UserChapterInfo;
import com.tellenix.bean.topicInfo.DoTopicInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface TopicPresenter {

    /**
     * BaseTopicPresenter returns null here, so callers must handle a missing result.
     */
    UserChapterInfo getChapterInfo(BaseTopicDoorBell baseTopicDoorBell);

    /**
     * Keyed by strings; BaseTopicPresenter builds the map from the view's current topic list.
     */
    Map<String, ChaperInfoNew.ListBean> getChapterInfoMap();

    /**
     * Passes the presenter the updated entity for the topic at that position.
     */
    void updateTopic(int position, TopicEntity topicEntity);

    /**
     * 获取答题所需要的配置数据，比如需要的时间，题目数量。
     */
    DoTopicInfo getTopicInfo(BaseTopicDoorBell baseTopicDoorBell);

    void showDoorBell(Context context, BaseTopicDoorBell doorbell);

    void showDoorBellWithTopic(Context context, BaseTopicDoorBell doorbell, TopicEntity topicEntity);

    void addAdContainer(FrameLayout adContainer);

    /**
     * 设置答题界面的布局
     * @param rootLayout 要添加的视图
     * @param topLeft    topleft
     * @param topRight   topRight
     */
    void setupLayout(RelativeLayout rootLayout, FrameLayout topLeft, FrameLayout topRight);

    /**
     * 检查答题是否已经完成，在点击提交按钮后检查是否还有未答的答案
     *
     * @param topicEntityArrayList 作答的题目列表
     * @param stpDoTopicInfo       作答信息
     * @return true 作答已经完成，false 作答未完成
     */
    boolean checkFinished(ArrayList<TopicEntity> topicEntityArrayList, DoTopicInfo stpDoTopicInfo);

    void release();

    void setupReviewLayout(RelativeLayout rootLayout,
                           FrameLayout topLeft,
                           FrameLayout topRight);

    void onResume();

    void onPause();

    /**
     * Supplies the topic entities the presenter works with.
     */
    List<TopicEntity> getTopics();

    boolean canGoBack();


    /**
     * 是否显示答题结果
     * @return true 能显示，false 不能显示
     */
    boolean canShowScore();

    /**
     * 是否显示答案
     * @return true 能显示，false 不能显示
     */
    boolean canShowAnswer();
}
