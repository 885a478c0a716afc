package com.tellenix.ui.widget;

import com.tellenix.global.UserInfo;
import com.tellenix.net.listener.EmptyUserInfoListener;

class UserIconLoginListener extends EmptyUserInfoListener {
    final UserIcon icon;

    UserIconLoginListener(UserIcon icon) {
        this.icon = icon;
    }

    @Override
    public void onReset() {
        super.onReset();

        icon.loadIcon();
    }

    /**
     * Reset, login and logout all reload the avatar from the current user info.
     */
    @Override
    public void onLogin(UserInfo userInfo) {
        icon.loadIcon();
    }

    @Override
    public void onLogout(UserInfo userInfo) {
        super.onLogout(userInfo);
        icon.loadIcon();
    }
}
