/*
 * Runnable that, unless the activity is already finishing, shows a dialog the user cannot cancel.
 * Its positive button hands this task to ReloadClickListener, and its negative button only closes
 * the dialog.
 */
package com.tellenix.mvp.presenter.activity;

import android.support.v7.app.AlertDialog;

/**
 * Tells the user that no question bank was found and offers to download it again.
 */
class ShowSdCardErrorTask implements Runnable {
    final Main2Activity activity;

    ShowSdCardErrorTask(Main2Activity main2Activity) {
        activity = main2Activity;
    }

    @Override
    public void run() {
        // Stops here when the activity is finishing, so no dialog is attached to a window being
        // torn down.
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("没有找到题库，请重新下载题库")
                .setCancelable(false)
                .setPositiveButton("重新下载", new ReloadClickListener(this))
                .setNegativeButton("取消", null)
                .show();
    }
}
