/*
 * After a successful unbind, puts the login screen into its loading state and retries the login.
 */
package com.tellenix.ui.activity;

class RefreshAfterUnbindRunnable implements Runnable {

    final UnbindPhoneTask unbindTask;

    RefreshAfterUnbindRunnable(UnbindPhoneTask unbindTask) {
        this.unbindTask = unbindTask;
    }

    @Override
    public void run() {
        unbindTask.login2Activity.showLoadingState();
        unbindTask.login2Activity.attemptLogin();
    }
}
