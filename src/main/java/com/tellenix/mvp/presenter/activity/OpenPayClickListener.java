/*
 * Dialog button handler for the topic screen that opens TopicPayActivity from the activity held by
 * Topic3Activity; the clicked button index is not checked, so any attached button starts the
 * payment screen.
 */
package com.tellenix.mvp.presenter.activity;

import android.content.DialogInterface;

import com.tellenix.ui.activity.TopicPayActivity;
import com.tellenix.util.tools.ActivityLauncher;

class OpenPayClickListener implements DialogInterface.OnClickListener {
    final Topic3Activity activity;

    OpenPayClickListener(Topic3Activity topic3Activity) {
        activity = topic3Activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActivityLauncher.startActivity(activity.activity, TopicPayActivity.class);
    }
}
