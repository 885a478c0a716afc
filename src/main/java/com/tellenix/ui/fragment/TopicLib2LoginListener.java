package com.tellenix.ui.fragment;

import com.tellenix.global.UserInfo;
import com.tellenix.net.listener.EmptyUserInfoListener;

class TopicLib2LoginListener extends EmptyUserInfoListener {
    final TopicLib2Fragment fragment;

    TopicLib2LoginListener(TopicLib2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReset() {
        super.onReset();
        // Reset also discards the cached daily training before reloading, whereas logout reloads
        // and keeps it.
        fragment.dailyTraining = null;
        fragment.reloadTopicLib();
    }

    @Override
    public void onLogout(UserInfo user) {
        super.onLogout(user);
        fragment.reloadTopicLib();
    }
}
