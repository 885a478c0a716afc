/*
 * Background thread that writes back the fixed header of the named video if it still carries the
 * scramble marker, then runs the callback on this same background thread.
 */
package com.tellenix.video.cache;

import com.tellenix.util.LogUtil2;

final class RestoreThenRunThread extends Thread {
    final String title;
    final Runnable onComplete;

    RestoreThenRunThread(String videoName, Runnable runnable) {
        this.title = videoName;
        this.onComplete = runnable;
    }

    @Override
    public void run() {
        try {
            if (VideoFileUtils.isVideoScrambled(title)) {
                VideoFileUtils.restoreVideoHeader(title);
            }
            // The callback runs even when no restore was needed; if the check or restore throws,
            // it is logged and the callback is skipped.
            onComplete.run();
        } catch (Exception e) {
            LogUtil2.logException(VideoFileUtils.class, e);
        }
    }
}
