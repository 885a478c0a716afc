/*
 * Starts a UserSyncTask with a progress message, passing itself so the task can reach
 * UserInfoActivity.
 */
package com.tellenix.ui.activity;

class UserInfoSyncRunnable implements Runnable {
    final UserInfoActivity activity;

    UserInfoSyncRunnable(final UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        new UserSyncTask(this, this.activity.activity, "正在同步，请稍侯").execute();
    }
}
