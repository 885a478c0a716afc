/*
 * Answers every message, whatever its what value, with a short snackbar showing how many lessons
 * wait to be cached. Its action opens the download list.
 */
package com.tellenix.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.support.design.widget.Snackbar;

class VideoActivityHandler extends Handler {
    final VideoActivity activity;

    VideoActivityHandler(VideoActivity videoActivity) {
        activity = videoActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // viewPager is static; when it is null the message is dropped, since Snackbar needs a view
        // to attach to.
        if (VideoActivity.viewPager == null) {
            return;
        }
        Snackbar.make(VideoActivity.viewPager,
                VideoActivity.downloadingCount + "节课程等待缓存", Snackbar.LENGTH_SHORT)
                .setAction("继续", new OpenDownloadListListener(this)).show();
    }
}
