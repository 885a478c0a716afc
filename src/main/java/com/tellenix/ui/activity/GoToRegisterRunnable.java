/*
 * Runnable that opens Register2Activity through ActivityLauncher, using the login activity's
 * activity field as the starting context.
 */
package com.tellenix.ui.activity;

import com.tellenix.util.tools.ActivityLauncher;

class GoToRegisterRunnable implements Runnable {
    final Login2Activity login2Activity;

    GoToRegisterRunnable(Login2Activity login2Activity) {
        this.login2Activity = login2Activity;
    }

    @Override
    public void run() {
        ActivityLauncher.start(login2Activity.activity, Register2Activity.class);
    }
}
