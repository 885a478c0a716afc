/*
 * On every user-info update, posts a ToolbarLoginStateUpdater to the toolbar's message queue. This
 * way the login item changes on the UI thread, whatever thread reported the update.
 */
package com.tellenix.ui.fragment.base;

import android.support.v7.widget.Toolbar;

import com.tellenix.global.UserInfo;
import com.tellenix.net.listener.EmptyUserInfoListener;

final class ToolbarUserListener extends EmptyUserInfoListener{
    final Toolbar toolbar;

    ToolbarUserListener(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public void onUserUpdated(UserInfo userInfo) {
        if (toolbar != null){
            toolbar.post(new ToolbarLoginStateUpdater(this));
        }
    }
}
