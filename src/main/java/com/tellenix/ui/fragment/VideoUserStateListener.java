package com.tellenix.ui.fragment;

import com.tellenix.global.UserInfo;
import com.tellenix.net.listener.EmptyUserInfoListener;

/**
 * Reloads the video page on reset and on logout, so its content follows the current user.
 */
class VideoUserStateListener extends EmptyUserInfoListener {
    final Video2Fragment fragment;

    VideoUserStateListener(Video2Fragment video2Fragment) {
        fragment = video2Fragment;
    }

    @Override
    public void onReset() {
        super.onReset();
        fragment.loadData();
    }

    @Override
    public void onLogout(UserInfo userinfo) {
        super.onLogout(userinfo);
        Video2Fragment video2fragment = fragment;
        video2fragment.loadData();
    }
}
