package com.tellenix.ui.fragment;

import com.tellenix.global.UserInfo;
import com.tellenix.net.listener.EmptyUserInfoListener;

class TopicLib2LoginListener extends EmptyUserInfoListener {
    final TopicLib2Fragment fragment;

    TopicLib2LoginListener(TopicLib2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLogout() {
        super.onLogout();
        // Logout also discards the cached daily training before reloading, whereas login reloads
        // and keeps it.
        fragment.dailyTraining = null;
        fragment.reloadTopicLib();
    }

    @Override
    public void onLogin(UserInfo user) {
        super.onLogin(user);
        fragment.reloadTopicLib();
    }
}
