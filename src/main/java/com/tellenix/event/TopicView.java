/*
 * Contract for the answering screen that a presenter drives. It moves between topics, runs the
 * timer, checks and submits answers, and exposes the topic list, answer info and timer. It also
 * switches the display of answers and analysis and sets the favourite and collected state.
 */
package com.tellenix.event;

import android.view.View;

import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.topicInfo.DoTopicInfo;
import com.tellenix.ui.widget.TopicTimer;

import java.util.ArrayList;

public interface  TopicView{
    void reset();

    /**
     * 设置题目位置为 position
     * @param position 题目位置
     * @param tagChange 是否是题目切换，true 切换，false 没有切换
     */
    void setSelectedPosition(int position,boolean tagChange);

    /**
     * 设置答题界面计时器是否开始暂停
     *
     * @param bStart
     *            true 开始，false 暂停
     */
    void setTimerState(boolean bStart, boolean enableChange);

    /**
     * 判断当前题目是否提交答案 即用户是否已经做了答题动作
     *
     * @return 是否做题
     */
    boolean checkAnswer(boolean recheck);

    /**
     * 获取答题的列表
     */
    ArrayList<TopicEntity> getTopicList();

    /**
     * 获取答题完成后的信息，用于展示答题结果
     */
    DoTopicInfo getDoTopicInfo();

    /**
     * 获取答题的计时器，用于获取答题所用时间
     */
    TopicTimer getTimer();

    /**
     * 答完最后一道题，回调，用于答题结束，展示结果
     */
    void onSubmit();

    /**
     * getTopicList, getTopicEntities and getTopics each return a list of topics;
     * BaseTopicPresenter reads only getTopicList.
     */
    ArrayList<TopicEntity> getTopicEntities();

    ArrayList<TopicEntity> getTopics();

    TopicTimer getTimerView();

    TopicTimer getTopicTimer();

    View getResultView();

    void moveToPosition(int position, boolean smooth);

    void resetTopics();

    void showTopicCard();

    /**
     * Answer visibility and analysis visibility are set independently.
     */
    void showAnswer(boolean showAnswer, boolean showAnalysis);

    void setFavorite(boolean favorite);

    void setCollected(boolean collected);
}
