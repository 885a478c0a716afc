/*
 * Puts the shared progress dialog into its resetting message when ResourceDownloadCallback.onStart
 * fires.
 */
package com.tellenix.mvp.presenter.activity;

class ShowResettingRunnable implements Runnable {
    final ResourceDownloadCallback owner;

    ShowResettingRunnable(ResourceDownloadCallback resourceDownloadCallback) {
        owner = resourceDownloadCallback;
    }

    @Override
    public void run() {
        owner.progressDialog.showProgress("正在重置资源");
    }
}
