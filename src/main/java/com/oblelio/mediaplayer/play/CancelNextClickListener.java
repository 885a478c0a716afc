/*
 * Cancels the next-episode countdown: hides the panel and bars, removes listeners before
 * cancelling so the end listener cannot fire, leaves fullscreen, resets the controls, passes false
 * to the listener's setLocked and closes any tip.
 */
package com.oblelio.mediaplayer.play;

import android.view.View;

class CancelNextClickListener implements View.OnClickListener {
    final CCVideoView videoView;

    CancelNextClickListener(CCVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onClick(View v) {
        videoView.controlLayout.hide();
        videoView.onBuffering();
        videoView.completeAnimator.removeAllListeners();
        videoView.completeAnimator.cancel();
        videoView.restoreSmallScreen();
        videoView.onRetry();
        videoView.viewChangeListener.setLocked(false);
        if (videoView.popupTip != null && videoView.popupTip.isShowing()) {
            videoView.popupTip.dismiss();
        }
    }
}
