/*
 * Shows a confirmation dialog for a new version and starts the APK download when the positive
 * button is pressed.
 */
package com.tellenix.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.tellenix.update.ApkDownloader;

/**
 * 发现新版本时的提示框，“升级”开始下载安装包
 */
public class UpdateDialog {
    private final Activity activity;

    public UpdateDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        // Building a dialog on a missing or finishing activity would fail when it tries to attach
        // a window, so show() silently does nothing in that case.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("软件更新")
                .setMessage("发现新版本，是否立即升级？")
                .setPositiveButton("升级", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Runs on the main thread inside the click callback.
                        ApkDownloader.downloadApk();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
