/*
 * Runs on the thread started by openVideo: it takes the current video, posts the pre step, checks
 * for a local path, opens the video in the player unless it is released, and posts the post step.
 * Holding the PlayerController class lock keeps two opener threads from overlapping.
 */
package com.oblelio.mediaplayer.play;

import android.text.TextUtils;

import com.oblelio.mediaplayer.bean.VideoInfo2;
import com.oblelio.mediaplayer.model.PlayState;
import com.oblelio.mediaplayer.util.Logger;

class VideoOpener  implements Runnable{
    final PlayerController controller;

    VideoOpener(PlayerController controller) {
        this.controller = controller;
    }

    /**
     * Set on each run and read by the pre and post steps on the main thread.
     */
    private VideoInfo2 video;

    private void openInBackground(VideoInfo2 videoInfo) {
        video = videoInfo;
        synchronized (PlayerController.class) {
            try {
                controller.runOnMain(new PreExecuteRunnable(this));

                doInBackground(null);
                controller.runOnMain(new PostExecuteRunnable(this));
            } catch (Exception e) {
                Logger.exception(null, e);
                controller.playerListener.onInfo(0, 0);
            }

        }
    }

    protected Object doInBackground(Object[] params) {

        // Only the presence of a local path is used here, to set the local-play flag; nothing
        // opens without a provider.
        if (controller.stateListener != null) {
            String videoUrl = controller.stateListener.getLocalPath(video);
            video.setLocalPlay(false);
            if (!TextUtils.isEmpty(videoUrl)) {
                video.setLocalPlay(true);
            }
            if (!controller.playlistState.isReleased()) {
                controller.mediaPlayer.openVideo(video);
            }
        }
        return null;
    }


    protected void onPreExecute() {
        controller.videoView.onModeChanged(video);
        controller.videoView.onEvent(PlayState.Preparing);
    }

    protected void onPostExecute(Object o) {
        if (!controller.playlistState.isReleased()) {
            controller.videoView.setVideoInfo(video);
        }
    }

    @Override
    public void run() {
        openInBackground(controller.playlistState.getCurrentVideo());
    }
}
