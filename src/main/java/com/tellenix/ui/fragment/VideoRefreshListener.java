package com.tellenix.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Swipe-to-refresh handler for the video list; each pull calls Video2Fragment.loadData.
 */
class VideoRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final Video2Fragment param;

    VideoRefreshListener(Video2Fragment video2Fragment) {
        param = video2Fragment;
    }

    @Override
    public void onRefresh() {
        param.loadData();
    }
}
