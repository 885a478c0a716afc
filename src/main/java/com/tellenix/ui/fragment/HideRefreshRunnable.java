package com.tellenix.ui.fragment;

/**
 * Stops the video page's refresh spinner; VideoLoader.deliverResult posts it 500 ms after each
 * result.
 */
class HideRefreshRunnable implements Runnable {
    final VideoLoader parent;

    HideRefreshRunnable(VideoLoader videoLoader) {
        parent = videoLoader;
    }

    @Override
    public void run() {
        parent.fragment.mRefreshLayoutVideo.setRefreshing(false);
    }
}
