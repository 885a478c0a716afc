package com.tellenix.event;

import com.tellenix.global.UserInfo;

/**
 * 用户的信息被改变的回调
 */
public interface UserInfoListener {

    /**
     * onReset gets no user; the other callbacks pass the affected UserInfo.
     */
    void onReset();

    void onLogin(UserInfo userInfo);

    void onLogout(UserInfo userInfo);

    void onUserUpdated(UserInfo userInfo);

    void onVipChanged(UserInfo userInfo);
}
