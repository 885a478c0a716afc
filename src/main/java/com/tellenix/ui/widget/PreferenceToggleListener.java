/*
 * On click, calls QqGroupJoiner.joinGroup with the notification's context and key, and saves the
 * returned flag through PreferenceHelper.
 */
package com.tellenix.ui.widget;

import android.view.View;

import com.tellenix.social.qq.QqGroupJoiner;
import com.tellenix.global.UserInfo;
import com.tellenix.util.PreferenceHelper;

class PreferenceToggleListener implements View.OnClickListener {
    final MiniNotification notification;
    final String key;
    final UserInfo info;

    PreferenceToggleListener(MiniNotification notification, String key, UserInfo info) {
        this.notification = notification;
        this.key = key;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        boolean isNotifyOpen = QqGroupJoiner.joinGroup(notification.context, key);
        // The preference name is the username followed by the literal text "*key", not the key
        // field, so it is the same for every key.
        PreferenceHelper.putBoolean3(notification.context, info.username + "*key", isNotifyOpen);
    }
}
