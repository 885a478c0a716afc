package com.oblelio.mediaplayer.play;

import android.view.View;

import com.oblelio.mediaplayer.bean.VideoInfo2;

class ReplayClickListener implements View.OnClickListener {
    final CCVideoView view;
    final VideoInfo2 videoInfo;

    ReplayClickListener(CCVideoView view, VideoInfo2 videoInfo) {
        this.view = view;
        this.videoInfo = videoInfo;
    }

    @Override
    public void onClick(View v) {
        // The audition end's buy button. The saved position is reset first, so a bought video
        // starts at zero. The controls hide only if onBuyClick returns true.
        videoInfo.setCurrentPosition(0);
        if (view.viewListListener != null) {
            if (view.viewListListener.onBuyClick())
                view.controlLayout.hide();
        }

    }
}
