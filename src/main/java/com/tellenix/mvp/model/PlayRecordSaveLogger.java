/*
 * Runnable that passes the presenter's play-info map to DownloadDatabase.saveVideoPlayInfos and
 * logs the count it returns; MediaPlayPresenter.saveRecordsAsync hands it to ThreadUtil.
 */
package com.tellenix.mvp.model;

import com.tellenix.mvp.presenter.activity.MediaPlayActivity;
import com.tellenix.util.LogUtil2;
import com.tellenix.video.database.DownloadDatabase;

/**
 * 保存播放的视频记录
 * <p/>
 *
 */
class PlayRecordSaveLogger implements Runnable {

    final MediaPlayPresenter presenter;

    PlayRecordSaveLogger(MediaPlayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        int updatedCount = DownloadDatabase.getInstance(presenter.activity.getApplicationContext()).saveVideoPlayInfos(presenter.playInfoMap);
        LogUtil2.d(MediaPlayActivity.class, "保存了" + updatedCount + "条视频播放记录");
    }
}
