/*
 * Bridges resource-package download and install events to the main screen's UI. Callbacks never
 * touch views directly; every method wraps its payload in a small Runnable and posts it with
 * runOnUiThread, and those runnables share this object's activity and progressDialog. Start,
 * download progress and download completion update the dialog text, onProgressPercent and onResult
 * show a Snackbar, and onFinish dismisses the dialog.
 */
package com.tellenix.mvp.presenter.activity;

import com.tellenix.resource.update.ResourceInstallListener;
import com.tellenix.util.tools.LoadingDialogHelper;

class ResourceDownloadCallback implements ResourceInstallListener {
    final Main2Activity activity;
    final LoadingDialogHelper progressDialog;

    ResourceDownloadCallback(Main2Activity main2Activity, LoadingDialogHelper loadingDialogHelper) {
        activity = main2Activity;
        progressDialog = loadingDialogHelper;
    }

    @Override
    public void onStart() {
        activity.runOnUiThread(new ShowResettingRunnable(this));
    }

    @Override
    public void onProgressPercent(final float progress) {
        activity.runOnUiThread(new ShowResetSuccessRunnable(this, progress));
    }

    @Override
    public void onProgress(float percent, long finishedSize) {
        activity.runOnUiThread(new ShowDownloadProgressRunnable(this, percent));
    }

    @Override
    public void onResult(boolean success) {
        activity.runOnUiThread(new ShowDownloadFailedRunnable(this, success));
    }

    @Override
    public void onFinish() {
        activity.runOnUiThread(new ResetFinishedRunnable(this));
    }

    @Override
    public void onDownloadComplete() {
        activity.runOnUiThread(new ShowInstallingRunnable(this));
    }
}
