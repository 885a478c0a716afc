/*
 * On click, retries playback and locks the view through viewChangeListener. It then resets the
 * progress layout to this video's title and hides the controls.
 */
package com.oblelio.mediaplayer.play;

import android.view.View;

import com.oblelio.mediaplayer.bean.VideoInfo2;

class PlayClickListener implements View.OnClickListener {
    final CCVideoView view;
    final VideoInfo2 videoInfo;

    PlayClickListener(CCVideoView view, VideoInfo2 videoInfo) {
        this.view = view;
        this.videoInfo = videoInfo;
    }

    @Override
    public void onClick(View v) {
        view.onRetry();
        view.viewChangeListener.setLocked(true);
        view.progressLayout.showReset(videoInfo.getTitle());
        view.controlLayout.hide();
    }
}
