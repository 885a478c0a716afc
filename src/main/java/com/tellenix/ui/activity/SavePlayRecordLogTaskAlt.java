/*
 * Does the same work as SavePlayRecordLogTask: it saves playInfoMap through the DownloadDatabase
 * instance built on the application context and logs the saved record count.
 */
package com.tellenix.ui.activity;

import com.tellenix.util.LogUtil2;
import com.tellenix.video.database.DownloadDatabase;

class SavePlayRecordLogTaskAlt implements Runnable {
    final FullScreenVideoActivity activity;

    SavePlayRecordLogTaskAlt(FullScreenVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int count = DownloadDatabase.getInstance(activity.activity.getApplicationContext()).saveVideoPlayInfos(activity.playInfoMap);
        LogUtil2.log(FullScreenVideoActivity.class, "保存了" + count + "条视频播放记录");
    }
}
