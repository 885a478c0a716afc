// Stand-in for the outside Umeng community SDK, which cannot be had; it does nothing remote.
package com.umeng.comm.core;

import android.content.Context;

import com.umeng.comm.core.beans.CommUser;
import com.umeng.comm.core.login.LoginListener;

public class CommunitySDK {
    private volatile CommUser loginedUser;

    public void initSDK(Context context) {
        // nothing to set up without the remote service
    }

    public void loginToUmengServerBySelfAccount(Context context, CommUser user, LoginListener listener) {
        if (listener != null) {
            listener.onStart();
        }
        loginedUser = user;
        if (listener != null) {
            listener.onComplete(200, user);
        }
    }

    public void logout(Context context, LoginListener listener) {
        if (listener != null) {
            listener.onStart();
        }
        CommUser user = loginedUser;
        loginedUser = null;
        if (listener != null) {
            listener.onComplete(200, user);
        }
    }

    public void updateUserProtrait(String iconUrl, LoginListener listener) {
        CommUser user = loginedUser;
        if (user != null) {
            user.iconUrl = iconUrl;
        }
        if (listener != null) {
            listener.onComplete(user != null ? 200 : 0, user);
        }
    }
}
