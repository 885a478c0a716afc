/*
 * Single callback; Topic3Activity implements it by forwarding to its presenter's onAnswerSelected.
 */
package com.tellenix.net;

import com.tellenix.bean.TopicEntity;

/**
 * 题目界面: 选项被点击后跳转处理
 */
public interface TopicNavigator {
    void navigateTo(int index, TopicEntity topicEntity, int operation);
}
