/*
 * Builds the list's long-press menu with one delete item in group 20000000, the group id
 * DownloadFragment2.onContextItemSelected checks for.
 */
package com.tellenix.video.download;

import android.view.ContextMenu;
import android.view.View;

class DownloadContextMenuListener implements View.OnCreateContextMenuListener {
    final DownloadFragment2 fragment;

    DownloadContextMenuListener(DownloadFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        menu.setHeaderTitle("操作");
        menu.add(20000000, 0, 0, "删除");
    }
}
