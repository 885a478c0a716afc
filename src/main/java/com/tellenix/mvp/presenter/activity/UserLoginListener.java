/*
 * Keeps app login state and the community SDK in step for the main screen. Logout and login flip
 * GlobalListenerHolder's flag and start the matching SDK work; a user update signs the user into
 * the community server with their own account, which then triggers UmengLoginListener's avatar
 * check. Icon changes are ignored and VIP changes only defer to the base class.
 */
package com.tellenix.mvp.presenter.activity;

import android.text.TextUtils;

import com.umeng.comm.core.beans.CommUser;
import com.tellenix.global.EverStarApplication;
import com.tellenix.global.GlobalListenerHolder;
import com.tellenix.global.UserInfo;
import com.tellenix.net.listener.EmptyUserInfoListener;
import com.tellenix.util.ThreadUtil;

class UserLoginListener extends EmptyUserInfoListener {
    final Main2Activity activity;

    UserLoginListener(Main2Activity main2Activity) {
        activity = main2Activity;
    }

    @Override
    public void onUserIconChanged(UserInfo userInfo) {

    }

    @Override
    public void onLogout() {
        super.onLogout();
        // Logout clears the global flag and logs out of the community SDK; login sets the flag
        // back to true.
        GlobalListenerHolder.setFlag(false);
        EverStarApplication.communitySDK.logout(activity.getApplicationContext(), new UmengLogoutListener(this));
    }

    @Override
    public void onLogin(UserInfo userInfo) {
        super.onLogin(userInfo);
        // The network refresh is handed to ThreadUtil, so this callback returns without waiting
        // for it.
        ThreadUtil.execute(new RefreshUserDataRunnable(this));
        GlobalListenerHolder.setFlag(true);
    }

    @Override
    public void onUserUpdated(UserInfo userInfo) {
        super.onUserUpdated(userInfo);
        // The phone number becomes the community user id and the nickname its display name; an
        // empty nickname skips the community login entirely.
        String name = userInfo.getPhoneNum();
        String img = userInfo.getNickName();

        if (!TextUtils.isEmpty(img)) {
            CommUser user = new CommUser(name);
            user.name = img;
            EverStarApplication.communitySDK.loginToUmengServerBySelfAccount(activity.getApplicationContext(), user, new UmengLoginListener(this));
        }
    }

    @Override
    public void onVipChanged(UserInfo userInfo) {
        super.onVipChanged(userInfo);
    }
}
