/*
 * Snackbar action that opens DownloadListActivity through ActivityLauncher, using the
 * VideoActivity held by the handler that made the snackbar.
 */
package com.tellenix.ui.activity;

import android.view.View;

import com.tellenix.util.tools.ActivityLauncher;
import com.tellenix.video.download.DownloadListActivity;

class OpenDownloadListListener implements View.OnClickListener {
    final VideoActivityHandler handler;

    OpenDownloadListListener(VideoActivityHandler videoActivityHandler) {
        handler = videoActivityHandler;
    }

    @Override
    public void onClick(View view) {
        ActivityLauncher.startActivity(handler.activity, DownloadListActivity.class);
    }
}
