package com.tellenix.bean.topicInfo;

/**
 * 查看笔记的进度, 按做题模式保存
 */
public class LookUpNotesInfo extends DoTopicInfo {
}
