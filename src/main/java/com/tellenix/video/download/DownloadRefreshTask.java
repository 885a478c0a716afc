/*
 * Main-thread step that DownloadLoadTask runs after refilling the list; it tells the fragment's
 * adapter that its data changed.
 */
package com.tellenix.video.download;

class DownloadRefreshTask implements Runnable {
    final DownloadLoadTask loadTask;

    DownloadRefreshTask(DownloadLoadTask loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public void run() {
        loadTask.fragment.adapter.notifyDataSetChanged();
    }
}
