/*
 * Callback run after an answer is chosen, with the position, topic and an operation code.
 */
package com.tellenix.event;

import com.tellenix.bean.TopicEntity;

public interface TopicAnswerListener {

    /**
     * 实现者在用户选择答案结束后进行的一些处理
     */
    void onAnswerSelected(int position, TopicEntity topicEntity, int operation);
}
