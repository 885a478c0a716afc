/*
 * Turns ResourceManager callbacks into UI changes for one ResetTask. Every callback posts its work
 * with runOnUiThread, so the dialog and Snackbar are only touched on the main thread. Posts from
 * one worker thread run in the order the callbacks arrived. onStart and the progress callbacks
 * change the dialog text, onResult hands the canceled flag to a Snackbar runnable, and onFinish
 * dismisses the task's dialog.
 */
package com.tellenix.ui.activity;

import com.tellenix.resource.update.ResourceInstallListener;

/**
 * 题库资源重置的进度：每个回调都切到主线程再更新对话框或 Snackbar
 */
class Setting2CacheResetListener implements ResourceInstallListener {
    final Setting2Activity activity;
    final Setting2Activity.ResetTask resetTask;

    Setting2CacheResetListener(Setting2Activity activity, Setting2Activity.ResetTask resetTask) {
        this.activity = activity;
        this.resetTask = resetTask;
    }

    @Override
    public void onStart() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                resetTask.showStatus("正在下载资源包");
            }
        });
    }

    @Override
    public void onProgressPercent(float version) {
        // 安装完成后这里传来的是本地资源的版本号
        activity.runOnUiThread(new ResetSuccessRunnable(this, version));
    }

    @Override
    public void onProgress(float percent, long remainder) {
        // The remainder argument is dropped; only the percent reaches the progress runnable.
        activity.runOnUiThread(new DownloadProgressRunnable(this, percent));
    }

    @Override
    public void onResult(boolean canceled) {
        activity.runOnUiThread(new ShowResultSnackbarRunnable(this, canceled));
    }

    @Override
    public void onFinish() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                resetTask.finish();
            }
        });
    }

    @Override
    public void onDownloadComplete() {
        // The install step is reported through its own runnable once the download has completed.
        activity.runOnUiThread(new InstallingResourceRunnable(this));
    }
}
