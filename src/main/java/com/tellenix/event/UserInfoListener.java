package com.tellenix.event;

import com.tellenix.global.UserInfo;

/**
 * 用户的信息被改变的回调
 */
public interface UserInfoListener {

    /**
     * onLogout gets no user; the other callbacks pass the affected UserInfo.
     */
    void onLogout();

    void onUserIconChanged(UserInfo userInfo);

    void onLogin(UserInfo userInfo);

    void onUserUpdated(UserInfo userInfo);

    void onVipChanged(UserInfo userInfo);
}
