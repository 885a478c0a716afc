/*
 * Writes the listener's DownloadInfo to DownloadDatabase after a cancel; handleCancel changes no
 * field first, so the stored state is the one already held.
 */
package com.tellenix.business.download;

import com.tellenix.video.database.DownloadDatabase;

/**
 * 当取消下载时，保存下载状态和进度等信息至数据库
 */
class SaveInfoOnCancelTask implements Runnable {
    final DownloadTaskListener listener;

    SaveInfoOnCancelTask(DownloadTaskListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        DownloadDatabase.getInstance(listener.context).updateDownloadInfo(listener.downloadInfo);
    }
}
