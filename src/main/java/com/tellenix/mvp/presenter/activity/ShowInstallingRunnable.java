/*
 * Switches the shared progress dialog to its install message once ResourceDownloadCallback reports
 * the download complete.
 */
package com.tellenix.mvp.presenter.activity;

class ShowInstallingRunnable implements Runnable {
    final ResourceDownloadCallback owner;

    ShowInstallingRunnable(ResourceDownloadCallback resourceDownloadCallback) {
        owner = resourceDownloadCallback;
    }

    @Override
    public void run() {
        owner.progressDialog.showProgress("正在安装资源包");
    }
}
