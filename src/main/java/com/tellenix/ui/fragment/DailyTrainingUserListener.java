/*
 * Login listener for DailyTrainingFragment that refetches from the top after a login; logout adds
 * nothing to the base behaviour.
 */
package com.tellenix.ui.fragment;

import com.tellenix.global.UserInfo;
import com.tellenix.net.listener.EmptyUserInfoListener;

class DailyTrainingUserListener extends EmptyUserInfoListener {
    final DailyTrainingFragment fragment;

    DailyTrainingUserListener(DailyTrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLogout() {
        super.onLogout();
    }

    @Override
    public void onLogin(UserInfo userInfo) {
        super.onLogin(userInfo);
        // Skips the fetch while the fragment is not attached to an activity.
        if (this.fragment.isAdded()) {
            this.fragment.fetchData(true);
        }
    }
}
