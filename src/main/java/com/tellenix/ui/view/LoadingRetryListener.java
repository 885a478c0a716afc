/*
 * Click handler on the error text that restarts loading through LoadingLayout.reload, which shows
 * the loading view again.
 */
package com.tellenix.ui.view;

import android.view.View;

class LoadingRetryListener implements View.OnClickListener {
    final LoadingLayout layout;

    LoadingRetryListener(LoadingLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        this.layout.reload();
    }
}
