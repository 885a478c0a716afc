package com.tellenix.ui.fragment;

/**
 * Creates a VideoLoader with cache use allowed and starts it right away through forceLoad, so each
 * run fetches again.
 */
class StartLoaderRunnable implements Runnable {
    final Video2Fragment fragment;

    StartLoaderRunnable(Video2Fragment video2Fragment) {
        fragment = video2Fragment;
    }

    @Override
    public void run() {
        VideoLoader videoLoader = new VideoLoader(fragment, fragment.getContext(), true);
        videoLoader.forceLoad();
    }
}
