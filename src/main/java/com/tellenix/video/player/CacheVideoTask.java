/*
 * Runs on a worker thread started by VideoPlayerActivity.cacheVideoAsync and scrambles the saved
 * video file unless it is already scrambled. cacheStarted is set first so later calls skip the
 * work, and it is reset on failure so a later call can retry.
 */
package com.tellenix.video.player;

import com.tellenix.video.cache.VideoFileUtils;

class CacheVideoTask implements Runnable {
    final VideoPlayerActivity activity;

    CacheVideoTask(final VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.cacheStarted = true;
        try {
            if (!VideoFileUtils.isVideoScrambled(this.activity.videoName)) {
                VideoFileUtils.scrambleVideo(this.activity.videoName);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
           this.activity.cacheStarted = false;
        }
    }
}
