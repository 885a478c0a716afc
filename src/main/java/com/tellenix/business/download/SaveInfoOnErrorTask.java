/*
 * Writes the listener's DownloadInfo to DownloadDatabase after handleException has set its state
 * to 4; the row keeps whatever progress the object last held.
 */
package com.tellenix.business.download;

import com.tellenix.video.database.DownloadDatabase;

/**
 * 当下载失败时将下载进度保存至数据库中。
 */
class SaveInfoOnErrorTask implements Runnable {
    final DownloadTaskListener listener;

    SaveInfoOnErrorTask(DownloadTaskListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        DownloadDatabase.getInstance(listener.context).updateDownloadInfo(listener.downloadInfo);
    }
}
