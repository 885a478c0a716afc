/*
 * Prepares video storage: it initialises StoragePaths with the global app context, then tells the
 * download database to pause downloading, so that call happens only after the paths are set up.
 */
package com.tellenix.mvp.presenter.activity;

import com.tellenix.util.AppContextHolder;
import com.tellenix.video.cache.StoragePaths;
import com.tellenix.video.database.DownloadDatabase;

class VideoInitRunnable implements Runnable {
    final Main2Activity activity;

    VideoInitRunnable(Main2Activity main2Activity) {
        activity = main2Activity;
    }

    @Override
    public void run() {
        StoragePaths.init(AppContextHolder.getContext());
        DownloadDatabase.getInstance(activity.getApplicationContext()).pauseDownloading();
    }
}
