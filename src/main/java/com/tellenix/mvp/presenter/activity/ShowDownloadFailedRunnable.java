/*
 * Shows a short Snackbar on the main screen's content view with one of two fixed messages, chosen
 * by the flag ResourceDownloadCallback.onResult passes in: true selects the download-failure text,
 * false the reset-failure text.
 */
package com.tellenix.mvp.presenter.activity;

import android.support.design.widget.Snackbar;

class ShowDownloadFailedRunnable implements Runnable {
    final ResourceDownloadCallback owner;
    final boolean failed;

    ShowDownloadFailedRunnable(ResourceDownloadCallback resourceDownloadCallback, boolean downloadFailed) {
        owner = resourceDownloadCallback;
        failed = downloadFailed;
    }

    @Override
    public void run() {
        Snackbar.make(owner.activity.viewController.getContentView(), failed ? "下载失败" : "重置资源失败", Snackbar.LENGTH_SHORT).show();
    }
}
