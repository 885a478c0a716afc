package com.tellenix.ui.fragment;

import com.tellenix.global.UserInfo;
import com.tellenix.net.listener.EmptyUserInfoListener;
import com.tellenix.util.ThreadUtil;

/**
 * Overrides only onUserIconChanged and posts the update through ThreadUtil.runOnUiThread before
 * it touches the fragment.
 */
class MineUserInfoCallback extends EmptyUserInfoListener {
    final MineFragment fragment;

    MineUserInfoCallback(MineFragment mineFragment) {
        fragment = mineFragment;
    }

    @Override
    public void onUserIconChanged(UserInfo userInfo) {
        ThreadUtil.runOnUiThread(new MineUserInfoRunnable(this, userInfo));
    }
}
