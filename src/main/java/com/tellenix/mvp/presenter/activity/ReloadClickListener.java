/*
 * Dialog button handler for the dialog built by ShowSdCardErrorTask: any click reaches the
 * activity through that task and calls its reload().
 */
package com.tellenix.mvp.presenter.activity;

import android.content.DialogInterface;

class ReloadClickListener implements DialogInterface.OnClickListener {
    final ShowSdCardErrorTask owner;

    ReloadClickListener(ShowSdCardErrorTask showSdCardErrorTask) {
        owner = showSdCardErrorTask;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.activity.reload();
    }
}
