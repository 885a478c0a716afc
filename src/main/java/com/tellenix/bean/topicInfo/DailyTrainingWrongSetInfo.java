/*
 * Lets wrong-set progress be created from a daily-training bell, relying on the implicit
 * no-argument DoTopicInfo constructor.
 */
package com.tellenix.bean.topicInfo;

import com.tellenix.bean.doorbell.topic.DailyTrainingDoorBell;

/**
 * 每日一练错题集的进度, 按做题模式保存
 */
public class DailyTrainingWrongSetInfo extends DoTopicInfo {

    public DailyTrainingWrongSetInfo(DailyTrainingDoorBell bell) {
        // 错题集不属于某一期测试, 门铃只带做题模式
    }
}
