package com.tellenix.ui.fragment;

/**
 * Turns on the video page's refresh spinner; it is the counterpart of HideRefreshRunnable for
 * Video2Fragment.
 */
class ShowVideoRefreshRunnable implements Runnable {
    final Video2Fragment fragment;

    ShowVideoRefreshRunnable(Video2Fragment video2Fragment) {
        fragment = video2Fragment;
    }

    @Override
    public void run() {
        fragment.mRefreshLayoutVideo.setRefreshing(true);
    }
}
