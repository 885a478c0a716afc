/*
 * Player callback that keeps FullScreenVideoActivity's playInfoMap, keyed by video id, in step
 * with playback. A start either copies the saved position and duration into the player's
 * VideoInfo2 or creates a new record from the player's values. A pause copies position and
 * duration back, and completion bumps the watch count and marks the video finished. Errors and
 * screen-mode changes are ignored.
 */
package com.tellenix.ui.activity;

import com.oblelio.mediaplayer.callback.VideoRecordListener;
import com.oblelio.mediaplayer.bean.VideoInfo2;
import com.tellenix.video.model.VideoPlayInfoBean;

class FullScreenPlayRecordCallback implements VideoRecordListener {
    final FullScreenVideoActivity activity;

    FullScreenPlayRecordCallback(FullScreenVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoError(VideoInfo2 videoInfo2, int what, int extra) {

    }

    @Override
    public void onVideoStart(VideoInfo2 videoInfo2) {
        VideoPlayInfoBean videoPlayInfoBean = activity.playInfoMap.get(videoInfo2.getVideoId());
        if (videoPlayInfoBean != null) {
            videoInfo2.setCurrentPosition(videoPlayInfoBean.getPosition())
                    .setDuration(videoPlayInfoBean.getDuration());
        } else {
            // First start of this id: the record takes the title, duration, current position and
            // id, so later pauses and completion have an entry to update.
            activity.playInfoMap.put(
                    videoInfo2.getVideoId(),
                    new VideoPlayInfoBean()
                            .setTitle(videoInfo2.getTitle())
                            .setDuration(videoInfo2.getDuration())
                            .setPosition(videoInfo2.getCurrentPosition())
                            .setVideoId(videoInfo2.getVideoId())
            );
        }
    }

    @Override
    public void onVideoPause(VideoInfo2 videoInfo2) {
        // Pause and completion only update existing records, so a video never seen by onVideoStart
        // leaves the map unchanged.
        VideoPlayInfoBean videoPlayInfoBean = activity.playInfoMap.get(videoInfo2.getVideoId());
        if (videoPlayInfoBean != null) {
            videoPlayInfoBean
                    .setPosition(videoInfo2.getCurrentPosition())
                    .setDuration(videoInfo2.getDuration());
        }
    }

    @Override
    public void onVideoComplete(VideoInfo2 videoInfo2) {
        VideoPlayInfoBean videoPlayInfoBean = activity.playInfoMap.get(videoInfo2.getVideoId());
        if (videoPlayInfoBean != null) {
            videoPlayInfoBean
                    .addWatchEdTiemes()
                    .setHasFinishWatch(true);
        }
    }

    @Override
    public void onScreenModeChanged(boolean needRegisterActivityOrientationListener) {

    }
}
