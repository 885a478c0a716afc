/*
 * Final step of a resource download or reset: dismisses the shared progress dialog when
 * ResourceDownloadCallback receives onFinish.
 */
package com.tellenix.mvp.presenter.activity;

class ResetFinishedRunnable implements Runnable {
    final ResourceDownloadCallback owner;

    ResetFinishedRunnable(ResourceDownloadCallback resourceDownloadCallback) {
        owner = resourceDownloadCallback;
    }

    @Override
    public void run() {
        owner.progressDialog.dismiss();
    }
}
