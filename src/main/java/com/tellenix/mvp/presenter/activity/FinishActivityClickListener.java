/*
 * Dialog button handler that closes the topic screen: any click finishes the Android activity held
 * by Topic3Activity, whichever button or dialog fired it.
 */
package com.tellenix.mvp.presenter.activity;

import android.content.DialogInterface;

class FinishActivityClickListener implements DialogInterface.OnClickListener {
    final Topic3Activity activity;

    FinishActivityClickListener(Topic3Activity topic3Activity) {
        activity = topic3Activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.activity.finish();
    }
}
