/*
 * Builds the long-press menu for the download list: a header and one item in group 20000001, the
 * group DownloadFragment.onContextItemSelected checks before deleting the chosen entry.
 */
package com.tellenix.video.download;

import android.view.ContextMenu;
import android.view.View;

class ContextMenuCreator implements View.OnCreateContextMenuListener {

    final DownloadFragment fragment;

    ContextMenuCreator(DownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        menu.setHeaderTitle("");

        menu.add(20000001, 0, 0, "");

    }
}
