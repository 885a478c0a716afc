/*
 * Exam-mode session for one chapter, built from a chapter door-bell with its mode set to
 * TopicMode.Exam. It adds a score that is set equal to the correct count at each recount, and it
 * keeps its own submit flag. The getters and setters it overrides read and write the same fields
 * as the parent.
 */
package com.tellenix.bean.topicInfo;

import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.doorbell.topic.HasChapterTopicDoorBell;
import com.tellenix.enumerate.TopicMode;

import java.util.List;

public class ExamInfo  extends HasChapterTopicInfo implements DoTopicInfo.NeedSubmitAnswer {
    private int mScore;//得分，等于答对的题目数。
    private boolean mHasSubmit;//是否已经提交答案

    /**
     * Leaves topicMode null until something sets it.
     */
    public ExamInfo() {
    }

    public ExamInfo(HasChapterTopicDoorBell bell) {
        // Course name and entrance page are taken from the bell along with the chapter id and
        // name.
        super(bell.getChapterId(), bell.getChapterName(), bell.getCourseName(), bell.getEntrancePageset());
        topicMode=TopicMode.Exam;
    }

    @Override
    public void calclateTopicCountInfo(List<TopicEntity> datas) {
        super.calclateTopicCountInfo(datas);
        // Score is copied once per recount, so a later setCorrectCount does not change it; 7
        // correct topics give a score of 7.
        mScore=mCorrectCount;
    }

    @Override
    public int getCorrectCount() {
        return mCorrectCount;
    }

    @Override
    public long getElapsedTime() {
        return mElapsedTime;
    }

    @Override
    public int getNotAnswerCount() {
        return mNotAnswerCount;
    }

    public int getScore() {
        return mScore;
    }

    @Override
    public int getTopicCount() {
        return mTopicCount;
    }

    @Override
    public boolean isHasSubmit() {
        return mHasSubmit;
    }

    @Override
    public void setCorrectCount(int correctCount) {
        mCorrectCount = correctCount;
    }

    @Override
    public void setElapsedTime(long elapsedTime) {
        mElapsedTime = elapsedTime;
    }

    @Override
    public void setHasSubmit(boolean hasSubmit) {
        mHasSubmit = hasSubmit;
    }

    @Override
    public void setNotAnswerCount(int notAnswerCount) {
        mNotAnswerCount = notAnswerCount;
    }

    public void setScore(int score) {
        mScore = score;
    }

    @Override
    public void setTopicCount(int topicCount) {
        mTopicCount = topicCount;
    }
}
