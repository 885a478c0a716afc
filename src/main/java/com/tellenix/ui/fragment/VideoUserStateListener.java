package com.tellenix.ui.fragment;

import com.tellenix.global.UserInfo;
import com.tellenix.net.listener.EmptyUserInfoListener;

/**
 * Reloads the video page on logout and on login, so its content follows the current user.
 */
class VideoUserStateListener extends EmptyUserInfoListener {
    final Video2Fragment fragment;

    VideoUserStateListener(Video2Fragment video2Fragment) {
        fragment = video2Fragment;
    }

    @Override
    public void onLogout() {
        super.onLogout();
        fragment.loadData();
    }

    @Override
    public void onLogin(UserInfo userinfo) {
        super.onLogin(userinfo);
        Video2Fragment video2fragment = fragment;
        video2fragment.loadData();
    }
}
