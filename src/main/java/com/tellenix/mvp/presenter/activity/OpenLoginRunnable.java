/*
 * Confirm action of the prompt shown by LoginPromptTask: it reaches the main screen's activity
 * through the owning task and starts Login2Activity.
 */
package com.tellenix.mvp.presenter.activity;

import com.tellenix.ui.activity.Login2Activity;
import com.tellenix.util.tools.ActivityLauncher;

class OpenLoginRunnable implements Runnable {
    final LoginPromptTask owner;

    OpenLoginRunnable(LoginPromptTask loginPromptTask) {
        owner = loginPromptTask;
    }

    @Override
    public void run() {
        ActivityLauncher.startActivity(owner.activity.activity, Login2Activity.class);
    }
}
