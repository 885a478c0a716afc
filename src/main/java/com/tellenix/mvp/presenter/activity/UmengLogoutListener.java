/*
 * Completion callback for the community SDK logout started by UserLoginListener.onLogout: it logs
 * an info line under Main2Activity's class name and broadcasts a user-logout event from the
 * application; onStart does nothing.
 */
package com.tellenix.mvp.presenter.activity;

import com.umeng.comm.core.beans.CommUser;
import com.umeng.comm.core.login.LoginListener;
import com.umeng.common.ui.util.BroadcastUtils;
import com.tellenix.util.LogUtil2;

class UmengLogoutListener implements LoginListener {

    final UserLoginListener owner;

    UmengLogoutListener(UserLoginListener userLoginListener) {
        owner = userLoginListener;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onComplete(int code, CommUser commUser) {
        LogUtil2.info(Main2Activity.class.getName(), "Umeng登出Log");
        BroadcastUtils.sendUserLogoutBroadcast(owner.activity.getApplication());
    }
}
