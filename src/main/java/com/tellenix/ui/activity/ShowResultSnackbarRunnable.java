/*
 * Shows a short failure Snackbar on the settings root layout; a true flag picks the
 * download-failure text and false picks the reset-failure text.
 */
package com.tellenix.ui.activity;

import android.support.design.widget.Snackbar;

class ShowResultSnackbarRunnable implements Runnable {
    final Setting2CacheResetListener owner;
    final boolean success;
    ShowResultSnackbarRunnable(Setting2CacheResetListener owner, boolean success) {
        this.owner = owner;
        this.success = success;
    }

    @Override
    public void run() {
        Snackbar.make(owner.activity.rootLayout, success ? "下载失败" : "重置资源失败", Snackbar.LENGTH_SHORT).show();
    }
}
