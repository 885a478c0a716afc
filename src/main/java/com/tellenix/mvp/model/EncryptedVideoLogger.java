/*
 * Runnable that passes the presenter's play-info map to VideoFileUtils.scrambleUnscrambledVideos
 * and logs the count it returns; MediaPlayPresenter.encryptVideosAsync hands it to ThreadUtil.
 */
package com.tellenix.mvp.model;

import com.tellenix.mvp.presenter.activity.MediaPlayActivity;
import com.tellenix.util.LogUtil2;
import com.tellenix.video.cache.VideoFileUtils;

/**
 * 给已经缓存的视频加密
 * <p/>
 *
 */
class EncryptedVideoLogger implements Runnable {

    final MediaPlayPresenter presenter;

    EncryptedVideoLogger(MediaPlayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        int result = VideoFileUtils.scrambleUnscrambledVideos(presenter.playInfoMap);
        LogUtil2.d(MediaPlayActivity.class, "加密了" + result + "部视频");
    }
}
