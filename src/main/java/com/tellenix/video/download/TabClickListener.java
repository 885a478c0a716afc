/*
 * Switches the download list's pager to the page index fixed when the tab was built. The page
 * change listener then moves the cursor and updates the tab colours.
 */
package com.tellenix.video.download;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final DownloadListActivity activity;
    private final int page;

    TabClickListener(DownloadListActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        activity.pager.setCurrentItem(page);
    }
}
