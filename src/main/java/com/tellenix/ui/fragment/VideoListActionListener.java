/*
 * Click handler that opens the video list's category dialog through
 * VideoListFragment.showCategoryDialog, whichever view was clicked.
 */
package com.tellenix.ui.fragment;

import android.view.View;

class VideoListActionListener implements View.OnClickListener {
    final VideoListFragment fragment;

    @Override
    public void onClick(View view) {
        fragment.showCategoryDialog();
    }

    VideoListActionListener(VideoListFragment fragment) {
        this.fragment = fragment;
    }
}
