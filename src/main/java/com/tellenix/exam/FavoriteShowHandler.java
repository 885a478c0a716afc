/*
 * Runs loader messages on the thread whose Looper it was created on: 1 shows a progress dialog, 2
 * dismisses it if it is showing and calls onStart2; other codes are ignored.
 */
package com.tellenix.exam;

import android.os.Handler;
import android.os.Message;

class FavoriteShowHandler extends Handler {
    final FavoriteShowList activity;

    FavoriteShowHandler(FavoriteShowList list) {
        activity = list;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 1:
            activity.dialogHelper.showProgress("正在加载中...");
            break;
        case 2:
            if (activity.dialogHelper.isShowing()) {
                activity.dialogHelper.dismiss();
            }

            activity.onStart2();
        }

    }
}
