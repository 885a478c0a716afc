/*
 * Base for the progress of a question-answering session: current position, total, correct and
 * unanswered counts, and elapsed time. calclateTopicCountInfo recomputes the three counts from a
 * topic list, and the getters only return stored values, so it must be rerun after answers change.
 * getSafePosition limits the stored position to the list's last index. Session types that need a
 * submit flag also implement NeedSubmitAnswer.
 */
package com.tellenix.bean.topicInfo;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tellenix.bean.God;
import com.tellenix.bean.TopicEntity;
import com.tellenix.enumerate.TopicType;
import com.tellenix.util.CollectionUtils;

import java.util.List;

public abstract class DoTopicInfo extends God {
    protected int mPosition;
    protected int mCorrectCount;
    protected int mNotAnswerCount;
    protected long mElapsedTime;

    protected int mTopicCount;


    /**
     * Implemented by sessions whose answers are submitted; each keeps the flag in its own way.
     */
    public interface NeedSubmitAnswer {
        boolean isHasSubmit();

        void setHasSubmit(boolean hasSubmit);
    }

    public static DoTopicInfo objectFromData(String str) {

        return new Gson().fromJson(str, DoTopicInfo.class);
    }

    /**
     * 统计题目总数、正确题目数与未作答题目数
     */
    public void calclateTopicCountInfo(List<TopicEntity> datas) {
        // Counts are reset first so repeated calls do not add up; the list must not be null.
        mTopicCount = datas.size();
        mCorrectCount = 0;
        mNotAnswerCount = 0;
        for (TopicEntity topic : datas) {
            String topicAnswer = topic.getUserAnswer();
            // Analysis topics count as correct whether answered or not, because this test comes
            // before the empty-answer test.
            if( topic.getType() == TopicType.Analysis){
                mCorrectCount++;
            }else if (TextUtils.isEmpty(topicAnswer)) {
                mNotAnswerCount++;
            } else {
                // Choice and true/false answers are compared with TextUtils.equals, which allows a
                // null right answer; answered A3A4, Cooperate and Mix topics are counted neither
                // as correct nor as unanswered.
                switch (topic.getType()) {
                    case MultipleChoices:
                        if (TextUtils.equals(topicAnswer,topic.getRightAnswer())) {
                            mCorrectCount++;
                        }
                        break;
                    case TrueOrFalse:
                        if (TextUtils.equals(topicAnswer,topic.getRightAnswer())) {
                            mCorrectCount++;
                        }
                        break;
                    case A3A4:
                    case Cooperate:
                    case Mix:
                        break;
                    case Analysis:
                        mCorrectCount++;
                        break;
                    default:
                        // Other types compare the non-empty user answer with String.equals.
                        if (topicAnswer.equals(topic.getRightAnswer())) {
                            mCorrectCount++;
                        }
                        break;
                }
            }
        }
    }

    public int getCorrectCount() {
        return mCorrectCount;
    }

    public long getElapsedTime() {
        return mElapsedTime;
    }

    public int getNotAnswerCount() {
        return mNotAnswerCount;
    }

    public int getPosition() {
        return mPosition;
    }
    public int getSafePosition(List<TopicEntity> topicEntities) {
        if (CollectionUtils.isEmpty(topicEntities)) {
            // An empty list returns 0 and leaves the stored position untouched.
            return 0;
        } else {
            // Clamps only from above and saves the result: with 5 topics a position of 7 becomes
            // 4, while a negative position is returned unchanged.
            mPosition = Math.min(mPosition, topicEntities.size() - 1);
            return mPosition;
        }
    }

    public int getTopicCount() {
        return mTopicCount;
    }

    public void setCorrectCount(int correctCount) {
        mCorrectCount = correctCount;
    }

    public void setElapsedTime(long elapsedTime) {
        mElapsedTime = elapsedTime;
    }

    public void setNotAnswerCount(int notAnswerCount) {
        mNotAnswerCount = notAnswerCount;
    }

    public DoTopicInfo setPosition(int position) {
        mPosition = position;
        return this;
    }

    public void setTopicCount(int topicCount) {
        mTopicCount = topicCount;
    }
}
