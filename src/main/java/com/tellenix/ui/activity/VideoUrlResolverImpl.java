/*
 * Gives the player the source for a video. It restores the saved position and duration when
 * activity.playInfoMap has an entry for the video id and allows both play and download. It returns
 * whatever VideoStorage.checkLocalVideo gives.
 */
package com.tellenix.ui.activity;

import com.oblelio.mediaplayer.bean.VideoInfo2;
import com.oblelio.mediaplayer.callback.MediaUrlProvider;
import com.oblelio.mediaplayer.model.PlaybackPermit;
import com.tellenix.video.cache.VideoStorage;
import com.tellenix.video.model.VideoPlayInfoBean;

class VideoUrlResolverImpl implements MediaUrlProvider {
    final FullScreenVideoActivity activity;

    VideoUrlResolverImpl(FullScreenVideoActivity fullScreenVideoActivity) {
        activity = fullScreenVideoActivity;
    }

    @Override
    public String resolveVideoUrl(VideoInfo2 videoinfo) {
        VideoPlayInfoBean videoPlayInfoBean = activity.playInfoMap.get(videoinfo.getVideoId());
        // With no saved entry, position and duration stay as the VideoInfo2 already holds them.
        if (videoPlayInfoBean != null) {
            videoinfo.setCurrentPosition(videoPlayInfoBean.getPosition())
                    .setDuration(videoPlayInfoBean.getDuration());
        }
        videoinfo.setVideoPlayRole(PlaybackPermit.PlayAndDownload);
        return VideoStorage.checkLocalVideo(videoinfo, activity.getApplicationContext());
    }
}
