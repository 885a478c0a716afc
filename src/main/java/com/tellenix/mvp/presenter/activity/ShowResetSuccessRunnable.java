/*
 * Shows a short Snackbar on the main screen's content view reporting a successful reset with the
 * stored float appended; 3.0 prints as "3.0" after the message.
 */
package com.tellenix.mvp.presenter.activity;

import android.support.design.widget.Snackbar;

class ShowResetSuccessRunnable implements Runnable {
    final ResourceDownloadCallback owner;
    final float version;

    ShowResetSuccessRunnable(ResourceDownloadCallback resourceDownloadCallback, float resourceVersion) {
        owner = resourceDownloadCallback;
        version = resourceVersion;
    }

    @Override
    public void run() {
        Snackbar.make(owner.activity.viewController.getContentView(), "重置资源成功,资源版本号:" + version, Snackbar.LENGTH_SHORT).show();
    }
}
