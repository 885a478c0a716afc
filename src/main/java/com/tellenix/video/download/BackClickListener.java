/*
 * Closes the download list screen when the back control is tapped, by finishing the activity it
 * was given.
 */
package com.tellenix.video.download;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final DownloadListActivity activity;

    BackClickListener(DownloadListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
