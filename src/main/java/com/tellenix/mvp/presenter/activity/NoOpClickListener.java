/*
 * Dialog button handler whose click does nothing, letting a topic-screen button be wired with no
 * extra action.
 */
package com.tellenix.mvp.presenter.activity;

import android.content.DialogInterface;

class NoOpClickListener implements DialogInterface.OnClickListener {
    final Topic3Activity activity;

    NoOpClickListener(Topic3Activity topic3Activity) {
        activity = topic3Activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
