/*
 * Receives the video info response as JSON and loads its large image into the player's cover view
 * with Picasso. onError and onFailure do nothing, and any exception raised while parsing or
 * starting the load is logged instead of being thrown.
 */
package com.tellenix.mvp.viewcontroler.aty;

import com.squareup.picasso.Picasso;
import com.tellenix.mvp.presenter.activity.MediaPlayActivity;
import com.tellenix.util.LogUtil2;
import com.tellenix.util.ResultCallback;
import com.tellenix.util.StringUtils;
import com.tellenix.video.model.Video;

class VideoInfoCallback implements ResultCallback {
    final MediaPlayViewcontroler viewController;

    VideoInfoCallback(MediaPlayViewcontroler viewController) {
        this.viewController = viewController;
    }

    @Override
    public void onError(Exception e) {
    }

    @Override
    public void onSuccess(String jsonStr) {
        try {
            Video video = Video.objectFromData(jsonStr);
            // Nothing is loaded when parsing yields null or the image URL is empty, so in those
            // cases the cover is left as it is.
            if (video != null) {
                String largeImage = video.getLargeImage();
                if (StringUtils.isNotEmpty(largeImage)) {
                    Picasso.with(viewController.activity).load(largeImage).into(viewController.videoView.getCoverImageView());
                }
            }
        } catch (Exception e) {
            LogUtil2.error(MediaPlayActivity.class, e);
        }
    }

    @Override
    public void onFailure(String s) {

    }
}
