/*
 * Opens the download list screen when the download item of the course toolbar menu is tapped, and
 * ignores any other menu item.
 */
package com.tellenix.mvp.viewcontroler.aty;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.tellenix.R;
import com.tellenix.util.tools.ActivityLauncher;
import com.tellenix.video.download.DownloadListActivity;

class DownloadMenuListener implements Toolbar.OnMenuItemClickListener {
    final MyCourseViewConntroler viewController;

    DownloadMenuListener(MyCourseViewConntroler viewController) {
        this.viewController = viewController;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_download:
                ActivityLauncher.start(viewController.activity, DownloadListActivity.class);
                break;
        }
        // Returns true for all items, so the toolbar treats every menu click as consumed,
        // including items this switch skips.
        return true;
    }
}
