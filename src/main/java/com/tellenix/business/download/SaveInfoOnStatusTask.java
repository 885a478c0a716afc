/*
 * Persists the listener's DownloadInfo after a status change and, for status 400, also posts it on
 * EventBus.
 */
package com.tellenix.business.download;

import com.tellenix.video.database.DownloadDatabase;

import org.greenrobot.eventbus.EventBus;

/**
 * 当下载的任务的下载状态发生变化时，将下载信息保存至数据库，下载完成时通知订阅者
 */
class SaveInfoOnStatusTask implements Runnable {
    final DownloadTaskListener listener;
    final int status;

    SaveInfoOnStatusTask(DownloadTaskListener listener, int status) {
        this.listener = listener;
        this.status = status;
    }

    @Override
    public void run() {
        // The database update is issued before the post, so for status 400 subscribers are
        // notified only after updateDownloadInfo returns.
        DownloadDatabase.getInstance(listener.context).updateDownloadInfo(listener.downloadInfo);

        //当下载完成且进度达到 99% 时(因为精度问题，无法保证进度完全为 100)
        if (status == 400 && listener.downloadInfo.getProgress() >= 99)
            EventBus.getDefault().post(listener.downloadInfo);
    }
}
