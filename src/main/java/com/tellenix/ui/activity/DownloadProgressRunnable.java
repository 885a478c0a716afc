/*
 * Shows download progress through the cache-reset task's status line, appending the float and a
 * percent sign, so 42.5 ends the text with 42.5%.
 */
package com.tellenix.ui.activity;

class DownloadProgressRunnable implements Runnable {
    final Setting2CacheResetListener owner;
    final float progress;

    DownloadProgressRunnable(Setting2CacheResetListener owner, float progress) {
        this.owner = owner;
        this.progress = progress;
    }

    @Override
    public void run() {
        owner.resetTask.showStatus("下载完成" + progress + "%");
    }
}
