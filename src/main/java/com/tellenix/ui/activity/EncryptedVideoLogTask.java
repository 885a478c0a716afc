/*
 * Runnable that scrambles every not-yet-scrambled video listed in the full-screen player's
 * playInfoMap through VideoFileUtils, then logs how many it processed under the MediaPlayActivity
 * tag.
 */
package com.tellenix.ui.activity;

import com.tellenix.mvp.presenter.activity.MediaPlayActivity;
import com.tellenix.util.LogUtil2;
import com.tellenix.video.cache.VideoFileUtils;

class EncryptedVideoLogTask implements Runnable {
    final FullScreenVideoActivity activity;

    EncryptedVideoLogTask(FullScreenVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int count = VideoFileUtils.scrambleUnscrambledVideos(activity.playInfoMap);
        LogUtil2.log(MediaPlayActivity.class, "加密了" + count + "部视频");
    }
}
