package com.tellenix.bean.topicInfo;

/**
 * 重做错题的进度, 按做题模式保存
 */
public class RedoWrongInfo extends DoTopicInfo {
}
