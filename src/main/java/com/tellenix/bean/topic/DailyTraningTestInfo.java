/*
 * Parses one daily practice round with Gson in objectFromData. The ids stay one comma-separated
 * string, so callers must split it; for example "3,7,9" gives three ids.
 */
package com.tellenix.bean.topic;

import com.google.gson.Gson;
import com.tellenix.bean.AnswerBean;
import com.tellenix.bean.God;

import java.util.List;

/**
 * 一期每日一练的题目 id(逗号分隔)与用户已保存在服务器上的答案
 */
public class DailyTraningTestInfo extends God {
    private String userAbleQuestionIds;
    private List<AnswerBean> answers;

    public static DailyTraningTestInfo objectFromData(String str) {
        return new Gson().fromJson(str, DailyTraningTestInfo.class);
    }

    public String getUserAbleQuestionIds() {
        return userAbleQuestionIds;
    }

    public List<AnswerBean> getAnswers() {
        return answers;
    }

    /**
     * Returns the toJson output, so logging the bean shows its fields.
     */
    @Override
    public String toString() {
        return toJson();
    }
}
