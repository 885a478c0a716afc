/*
 * Relays media player callbacks into the playing activity. A loading change toggles the bottom
 * panel. Save, finish and restore events copy position, duration and watch flags between the
 * player's VideoInfo2 and the presenter's VideoPlayInfoBean for that video. A restore also passes
 * the video on to the view controller, so the outline page hears the current video id.
 */
package com.tellenix.mvp.presenter.activity;

import com.oblelio.mediaplayer.bean.VideoInfo2;
import com.oblelio.mediaplayer.listener.PlayerCallbackAdapter;
import com.tellenix.video.model.VideoPlayInfoBean;

class PlayerEventListener extends PlayerCallbackAdapter {
    final MediaPlayActivity activity;

    PlayerEventListener(MediaPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayProgress(VideoInfo2 videoInfo, int currentPosition, int duration) {
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        // setBottomPanelVisible hides the panel when given true, so the panel is hidden while
        // loading and shown again once loading ends.
        activity.viewController.setBottomPanelVisible(isLoading);
    }

    @Override
    public void savePlayProgress(VideoInfo2 videoInfo) {
        activity.presenter.getPlayInfo(videoInfo).setDuration(videoInfo.getDuration())
                .setPosition(videoInfo.getCurrentPosition())
                .setHasFinishWatch(videoInfo.isHasFinish())
                .setHasFinishAudition(videoInfo.isHasAuditionFinish());
    }

    @Override
    public void onPlayFinished(VideoInfo2 videoInfo) {
        VideoPlayInfoBean playInfoBean = activity.presenter.getPlayInfo(videoInfo);
        playInfoBean.addWatchEdTiemes();
        playInfoBean.setHasFinishWatch(true);
    }

    @Override
    public void restorePlayProgress(VideoInfo2 videoInfo) {
        VideoPlayInfoBean playInfoBean = activity.presenter.getPlayInfo(videoInfo);
        videoInfo.setCurrentPosition(playInfoBean.getPosition())
                .setDuration(playInfoBean.getDuration());
        activity.viewController.syncVideoId(videoInfo);
    }
}
