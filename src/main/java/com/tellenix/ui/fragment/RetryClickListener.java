package com.tellenix.ui.fragment;

import android.view.View;

/**
 * Retry action of the snackbar from VideoLoader.showNetworkError; a tap asks the loader's fragment
 * to load its data again.
 */
class RetryClickListener implements View.OnClickListener {
    final VideoLoader fragment;

    RetryClickListener(VideoLoader videoLoader) {
        fragment = videoLoader;
    }

    @Override
    public void onClick(View v) {
        fragment.fragment.loadData();
    }
}
