/*
 * FileDownloader calls onStart, then onProgress at most every half second, then ends with either
 * onComplete or onCancel. A skipped existing file gets onComplete alone.
 */
package com.tellenix.util;

import java.io.File;

/**
 * FileDownloader 的回调，在下载线程上调用
 */
public interface DownloadListener {

    void onStart(int resultCode);

    /**
     * @param speed            速度 KB/s
     * @param remainderSeconds 预计剩余秒数
     * @param completed        已完成百分比 0-100
     */
    void onProgress(float speed, long remainderSeconds, int completed);

    void onComplete(File target, int resultCode);

    void onPause(int resultCode);

    /**
     * 下载失败或取消；resultCode 为 HTTP 状态码，网络异常为 -1
     */
    void onCancel(int resultCode);
}
