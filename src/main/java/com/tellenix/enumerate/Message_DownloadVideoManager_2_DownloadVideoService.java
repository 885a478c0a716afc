/*
 * Declares one message constant, CancelNotification, with no fields or methods.
 */
package com.tellenix.enumerate;

/**
 * 下载管理发给下载服务的消息
 */
public enum Message_DownloadVideoManager_2_DownloadVideoService {
    CancelNotification
}
