/*
 * Supplies the media player with playback addresses: each request first tells MediaPlayActivity
 * which video was asked for, then returns whatever VideoStorage.checkLocalVideo resolves for that
 * video.
 */
package com.tellenix.mvp.presenter.activity;

import com.oblelio.mediaplayer.bean.VideoInfo2;
import com.oblelio.mediaplayer.callback.MediaUrlProvider;
import com.tellenix.video.cache.VideoStorage;

class MediaUrlResolver implements MediaUrlProvider {
    final MediaPlayActivity activity;

    MediaUrlResolver(MediaPlayActivity mediaPlayActivity) {
        activity = mediaPlayActivity;
    }

    @Override
    public String getMediaUrl(VideoInfo2 layer) {
        // The activity is notified before the lookup, so it hears of every request even if the
        // lookup fails.
        activity.onVideoRequested(layer);
        return VideoStorage.checkLocalVideo(layer, activity.getApplicationContext());
    }
}
