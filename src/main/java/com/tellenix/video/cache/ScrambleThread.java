/*
 * Background thread that writes the scramble marker over the named video's first 32 bytes unless
 * the check shows it is already scrambled; exceptions are logged.
 */
package com.tellenix.video.cache;

import com.tellenix.util.LogUtil2;

final class ScrambleThread extends Thread {
    final String title;

    ScrambleThread(String videoName) {
        this.title = videoName;
    }

    @Override
    public void run() {
        try {
            if (!VideoFileUtils.isVideoScrambled(title)) {
                VideoFileUtils.scrambleVideo(title);
            }
        } catch (Exception e) {
            LogUtil2.logException(VideoFileUtils.class, e);
        }
    }
}
