/*
 * Handles confirmation of the end-of-preview dialog. It asks the system to open the site in a
 * viewer, then closes the player screen whether or not that worked.
 */
package com.tellenix.video.player;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.tellenix.util.tools.AlertCallback;

/**
 * 试看结束对话框：确定时打开网站查看相关课程，并关闭播放页
 */
class WebsiteRedirectListener implements AlertCallback {
    private static final String SITE_URL = "http://www.portal.example";
    final ProgressHandler handler;

    WebsiteRedirectListener(ProgressHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onConfirm() {
        try {
            handler.player.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(SITE_URL)));
        } catch (ActivityNotFoundException e) {
            // If no app can open the link, the exception is only logged, and the screen still
            // finishes below.
            e.printStackTrace();
        }
        handler.player.finish();
    }
}
