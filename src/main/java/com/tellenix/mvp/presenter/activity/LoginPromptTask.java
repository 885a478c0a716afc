/*
 * Login hook for the main screen: when a login prompt is due, it keeps the base behaviour and then
 * shows a dialog whose confirm action opens the login screen through OpenLoginRunnable.
 */
package com.tellenix.mvp.presenter.activity;

import com.tellenix.update.LoginTaskListener;
import com.tellenix.ui.widget.AlertDialogHelper;

class LoginPromptTask extends LoginTaskListener {
    final Main2Activity activity;

    LoginPromptTask(Main2Activity main2Activity) {
        activity = main2Activity;
    }

    @Override
    public void showLoginPrompt() {
        super.showLoginPrompt();
        // Title, message and button texts come from app resources; tapping outside the dialog does
        // not dismiss it.
        AlertDialogHelper.showDialog(activity.activity,
                activity.activity.getString(2131231047),
                activity.activity.getString(2131231674),
                activity.activity.getString(2131231131),
                activity.activity.getString(2131231025),
                new OpenLoginRunnable(this)
        ).setCanceledOnTouchOutside(false);
    }
}
