/*
 * Shows a dialog on the activity it is given, with its message read from the
 * guide_app_need_update_exam_dataset_message string resource.
 */
package com.tellenix.global;

import android.app.Activity;

import com.tellenix.NoticeHandler;
import com.tellenix.ui.widget.AlertDialogHelper;
import com.tellenix.util.constants.ApiUrls;

/**
 * 显示通知对话框
 */

class NoticeDisplayer implements NoticeHandler {

    final EverStarApplication app;

    NoticeDisplayer( EverStarApplication app ){
        this.app = app;
    }

    @Override
    public void showNotice(Activity act) {
        String message= act.getString(R.string.guide_app_need_update_exam_dataset_message);
        // The activity is both the dialog's host and the source of the string above; the second
        // argument comes from ApiUrls.shareUrl with a fixed product key.
        AlertDialogHelper.showDialog(act,
                ApiUrls.shareUrl("SANJIGGYINGYANGSHI") ,
                message,
                R.drawable.dialog_icon_need_touch,
                4,null);
    }
}
