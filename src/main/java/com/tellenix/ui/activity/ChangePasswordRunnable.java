/*
 * Runnable that opens Register2Activity from the unbind task's login activity, passing false to
 * its start method.
 */
package com.tellenix.ui.activity;

class ChangePasswordRunnable implements Runnable {

    final UnbindPhoneTask unbindTask;

    ChangePasswordRunnable(UnbindPhoneTask unbindTask) {
        this.unbindTask = unbindTask;
    }

    @Override
    public void run() {
        Register2Activity.start(unbindTask.login2Activity, false);
    }
}
