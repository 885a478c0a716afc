/*
 * Implements every UserInfoListener callback as a no-op, so subclasses override only the events
 * they need. The class is abstract even though no method is left to implement, so it must be
 * subclassed before use.
 */
package com.tellenix.net.listener;

import com.tellenix.event.UserInfoListener;
import com.tellenix.global.UserInfo;

public abstract class EmptyUserInfoListener implements UserInfoListener{
    @Override
    public void onLogout() {

    }

    @Override
    public void onUserIconChanged(UserInfo userInfo) {

    }

    @Override
    public void onLogin(UserInfo userInfo) {

    }

    @Override
    public void onUserUpdated(UserInfo userInfo) {

    }

    @Override
    public void onVipChanged(UserInfo userInfo) {

    }


}
