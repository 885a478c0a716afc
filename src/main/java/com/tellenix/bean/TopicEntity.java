/*
 * Holds one question with its options, its correct answer and the user's answer, plus display
 * flags. The user answer is a string of capital option letters kept sorted, such as AC.
 * addUserAnswer and removeUserAnswer edit it and set hasModify, while setUserAnswer loads a value
 * without marking it changed. getType falls back to the raw type letter when no TopicType was set.
 */
package com.tellenix.bean;

import android.text.TextUtils;

import com.tellenix.enumerate.TopicType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 一道题目: 题干、选项、正确答案与用户的作答
 */
public class TopicEntity extends God {
    public String title;
    public TopicType type;
    public List<String> options = new ArrayList<>();
    public String TestSubject;
    public String CommonSubject;
    public String rightAnswer;
    public String myNote;
    public int questionId;

    private int subquestionId;
    private int mainTestItem;
    private int chapterId;
    private int index;
    private String userAnswer;
    private String analysis;
    private String originTopicType;
    private boolean myFavorite;
    private boolean showAnswer;
    /**
     * This is set only through setUserAnswerAndMarkModify, reached via add, remove or a direct
     * call.
     */
    private boolean hasModify;

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public int getSubquestionId() {
        return subquestionId;
    }

    public void setSubquestionId(int subquestionId) {
        this.subquestionId = subquestionId;
    }

    public int getMainTestItem() {
        return mainTestItem;
    }

    public void setMainTestItem(int mainTestItem) {
        this.mainTestItem = mainTestItem;
    }

    public int getChapterId() {
        return chapterId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /** 映射时未设类型的题(如判断题)按原始类型字母取 */
    public TopicType getType() {
        // An explicitly set type always takes precedence over originTopicType.
        return type != null ? type : TopicType.convert2TopicType(originTopicType);
    }

    public List<String> getOptions() {
        return options;
    }

    public String getRightAnswer() {
        return rightAnswer;
    }

    public void setRightAnswer(String rightAnswer) {
        this.rightAnswer = rightAnswer;
    }

    public String getMyNote() {
        return myNote;
    }

    public void setMyNote(String myNote) {
        this.myNote = myNote;
    }

    public String getAnalysis() {
        return analysis;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public void setOriginTopicType(String originTopicType) {
        this.originTopicType = originTopicType;
    }

    public boolean isMyFavorite() {
        return myFavorite;
    }

    public void setMyFavorite(boolean myFavorite) {
        this.myFavorite = myFavorite;
    }

    public boolean isShowAnswer() {
        return showAnswer;
    }

    public void setShowAnswer(boolean showAnswer) {
        this.showAnswer = showAnswer;
    }

    public boolean isHasModify() {
        return hasModify;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    /** 从数据库读出的答案, 不算修改 */
    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public void setUserAnswerAndMarkModify(String answer) {
        userAnswer = answer;
        // hasModify only ever becomes true here; nothing in this class resets it.
        hasModify = true;
    }

    /** 选项序号 0 对应 A, 1 对应 B ... */
    public boolean isUserAnswerIncludeOption(int optionIndex) {
        // For the answer AC, index 2 checks C and returns true, and index 1 checks B and returns
        // false; an empty or null answer always gives false.
        return !TextUtils.isEmpty(userAnswer) && userAnswer.indexOf((char) ('A' + optionIndex)) >= 0;
    }

    public void addUserAnswer(String letter) {
        // Empty letters and letters already present are ignored, so adding the same letter twice
        // never duplicates it.
        if (TextUtils.isEmpty(letter) || (userAnswer != null && userAnswer.contains(letter))) {
            return;
        }
        char[] letters = ((userAnswer == null ? "" : userAnswer) + letter).toCharArray();
        // Sorting keeps the letters in order: adding A to C gives CA, which is stored as AC.
        Arrays.sort(letters);
        setUserAnswerAndMarkModify(new String(letters));
    }

    public void removeUserAnswer(String letter) {
        if (TextUtils.isEmpty(letter) || userAnswer == null || !userAnswer.contains(letter)) {
            return;
        }
        // replace drops every occurrence: removing A from AC leaves C, and removing the last
        // letter leaves an empty string, not null.
        setUserAnswerAndMarkModify(userAnswer.replace(letter, ""));
    }
}
