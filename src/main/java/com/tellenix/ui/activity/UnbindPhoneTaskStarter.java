/*
 * Runnable that starts a new UnbindPhoneTask with the login activity's params, on a fresh
 * eight-thread pool created for each run.
 */
package com.tellenix.ui.activity;

import java.util.concurrent.Executors;

class UnbindPhoneTaskStarter implements Runnable {
    final Login2Activity login2Activity;

    UnbindPhoneTaskStarter(Login2Activity login2Activity) {
        this.login2Activity = login2Activity;
    }

    @Override
    public void run() {
        new UnbindPhoneTask(login2Activity).executeOnExecutor(Executors.newFixedThreadPool(8), login2Activity.params);
    }
}
