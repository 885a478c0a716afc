/*
 * Dialog button handler for the topic screen that starts Login2Activity from the activity held by
 * Topic3Activity; the button index is ignored, so any button wired to it opens login.
 */
package com.tellenix.mvp.presenter.activity;

import android.content.DialogInterface;

import com.tellenix.ui.activity.Login2Activity;
import com.tellenix.util.tools.ActivityLauncher;

class OpenLoginClickListener implements DialogInterface.OnClickListener {
    final Topic3Activity activity;

    OpenLoginClickListener(Topic3Activity topic3Activity) {
        activity = topic3Activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActivityLauncher.startActivity(activity.activity, Login2Activity.class);
    }
}
