/*
 * Main-thread task that shows the trial-viewing notice for one video.
 */
package com.oblelio.mediaplayer.play;

import com.oblelio.ccvideo.R;
import com.oblelio.mediaplayer.bean.VideoInfo2;

class AuditionNoticeRunnable implements Runnable {
    final PlayerListener listener;
    final VideoInfo2 video;

    AuditionNoticeRunnable(PlayerListener listener, VideoInfo2 video) {
        this.listener = listener;
        this.video = video;
    }

    @Override
    public void run() {
        // The notice text is formatted with the video's audition value and stays on screen for
        // 5000 ms.
        listener.controller.videoView.showMessage(listener.controller.context.getString(R.string.couldAudition,
                video.getAudition()), 5000);
    }
}
