/*
 * Handles the cleanup button of the low-space dialog by opening the system internal storage
 * settings and finishing the activity that showed the dialog; the checker's callback is never
 * called on this path.
 */
package com.tellenix.resource.update;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * SettingsClickListener
 * 描述：提示时点击清理的监听定义
 */
class SettingsClickListener implements DialogInterface.OnClickListener {
    final StorageSpaceChecker checker;
    final Activity activity;

    SettingsClickListener(StorageSpaceChecker checker, Activity activity) {
        this.checker = checker;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 打开系统设置
        Intent intent = new Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS);
        activity.startActivity(intent);
        activity.finish();
    }
}
