package com.tellenix.bean.eventbusmsg;

/**
 * 视频播放记录已保存的通知
 */
public class VideoPlayInfoMessage {
}
