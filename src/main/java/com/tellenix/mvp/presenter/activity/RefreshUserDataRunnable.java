/*
 * Fetches the current user's data from the network through UserInfo; UserLoginListener.onLogin
 * passes it to ThreadUtil on every login.
 */
package com.tellenix.mvp.presenter.activity;

import com.tellenix.global.UserInfo;

class RefreshUserDataRunnable implements Runnable {

    final UserLoginListener owner;

    RefreshUserDataRunnable(UserLoginListener userLoginListener) {
        owner = userLoginListener;
    }

    @Override
    public void run() {
        UserInfo.getDataFromNet();
    }
}
