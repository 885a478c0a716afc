package com.tellenix.ui.fragment;

import com.tellenix.global.UserInfo;

class MineUserInfoRunnable implements Runnable {
    final MineUserInfoCallback parent;
    final UserInfo userInfo;

    MineUserInfoRunnable(MineUserInfoCallback mineUserInfoCallback, UserInfo userInfo) {
        parent = mineUserInfoCallback;
        this.userInfo = userInfo;
    }

    @Override
    public void run() {
        // Uses the UserInfo captured when onUserIconChanged fired, not a fresh lookup.
        parent.fragment.updateQqGroup(userInfo);
    }
}
