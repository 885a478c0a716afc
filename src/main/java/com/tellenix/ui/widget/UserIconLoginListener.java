package com.tellenix.ui.widget;

import com.tellenix.global.UserInfo;
import com.tellenix.net.listener.EmptyUserInfoListener;

class UserIconLoginListener extends EmptyUserInfoListener {
    final UserIcon icon;

    UserIconLoginListener(UserIcon icon) {
        this.icon = icon;
    }

    @Override
    public void onLogout() {
        super.onLogout();

        icon.loadIcon();
    }

    /**
     * Logout, an avatar change and login all reload the avatar from the current user info.
     */
    @Override
    public void onUserIconChanged(UserInfo userInfo) {
        icon.loadIcon();
    }

    @Override
    public void onLogin(UserInfo userInfo) {
        super.onLogin(userInfo);
        icon.loadIcon();
    }
}
