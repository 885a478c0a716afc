/*
 * Plays on from the countdown panel: passes true to the listener's setLocked, shows the progress
 * overlay reset with the stored video's title, hides the panel, stops the countdown without firing
 * its end listener, and closes any tip.
 */
package com.oblelio.mediaplayer.play;

import android.view.View;

import com.oblelio.mediaplayer.bean.VideoInfo2;

class PlayNextClickListener implements View.OnClickListener {
    final CCVideoView videoView;
    final VideoInfo2 videoInfo;

    PlayNextClickListener(CCVideoView videoView, VideoInfo2 videoInfo) {
        this.videoView = videoView;
        this.videoInfo = videoInfo;
    }

    @Override
    public void onClick(View v) {
        videoView.viewChangeListener.setLocked(true);
        videoView.progressLayout.showReset(videoInfo.getTitle());
        videoView.controlLayout.hide();
        videoView.completeAnimator.removeAllListeners();
        videoView.completeAnimator.cancel();
        if (videoView.popupTip != null && videoView.popupTip.isShowing()) {
            videoView.popupTip.dismiss();
        }
    }
}
