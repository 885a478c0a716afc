/*
 * Opens the login screen when the dialog button it is attached to is pressed; here it is the
 * positive button of the exam exit dialog, and the exam screen is not closed.
 */
package com.tellenix.mvp.viewcontroler.aty;

import android.content.DialogInterface;

import com.tellenix.ui.activity.Login2Activity;
import com.tellenix.util.tools.ActivityLauncher;

class LoginDialogListener implements DialogInterface.OnClickListener {
    final TopicViewControler controller;

    LoginDialogListener(TopicViewControler controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActivityLauncher.start(controller.activity,
                Login2Activity.class);
    }
}
