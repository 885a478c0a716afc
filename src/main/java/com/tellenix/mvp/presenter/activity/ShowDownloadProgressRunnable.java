/*
 * Updates the shared progress dialog with the download percentage; the float is concatenated
 * unformatted, so 42.5 shows as "42.5%".
 */
package com.tellenix.mvp.presenter.activity;

class ShowDownloadProgressRunnable implements Runnable {
    final ResourceDownloadCallback owner;
    final float progress;

    ShowDownloadProgressRunnable(ResourceDownloadCallback resourceDownloadCallback, float percent) {
        owner = resourceDownloadCallback;
        progress = percent;
    }

    @Override
    public void run() {
        owner.progressDialog.showProgress("下载完成" + progress + "%");
    }
}
