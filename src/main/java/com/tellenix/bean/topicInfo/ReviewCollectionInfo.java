package com.tellenix.bean.topicInfo;

/**
 * 复习收藏的进度, 按做题模式保存
 */
public class ReviewCollectionInfo extends DoTopicInfo {
}
