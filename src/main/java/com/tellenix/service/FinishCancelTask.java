/*
 * Removes one download notification, identified by video-id tag and notification id, when
 * DownloadService's handler runs it 200 ms after the completion notice.
 */
package com.tellenix.service;

class FinishCancelTask implements Runnable {
    final DownloadService downloadService;
    final String videoId;
    final int notificationId;

    FinishCancelTask(DownloadService downloadService, String videoId, int notificationId) {
        this.downloadService = downloadService;
        this.videoId = videoId;
        this.notificationId = notificationId;
    }

    @Override
    public void run() {
        downloadService.notificationManager.cancel(videoId, notificationId);
    }

}
