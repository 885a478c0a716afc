package com.tellenix.bean.topicInfo;

/**
 * 查看排行题目的进度, 按做题模式保存
 */
public class ViewRankInfo extends DoTopicInfo {
}
