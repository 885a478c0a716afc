/*
 * Background thread that restores the named video's header only when the scramble check reports it
 * scrambled; any exception is logged and the thread ends.
 */
package com.tellenix.video.cache;

import com.tellenix.util.LogUtil2;

final class RestoreThread extends Thread {
    final String title;

    RestoreThread(String videoName) {
        this.title = videoName;
    }

    @Override
    public void run() {
        try {
            if (VideoFileUtils.isVideoScrambled(title)) {
                VideoFileUtils.restoreVideoHeader(title);
            }
        } catch (Exception e) {
            LogUtil2.logException(VideoFileUtils.class, e);
        }
    }
}
