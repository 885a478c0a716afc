// Plain stand-in for the outside Umeng community SDK, which cannot be had; nothing remote.
package com.umeng.comm.core.utils;

import android.content.Context;

import com.umeng.comm.core.beans.CommConfig;
import com.umeng.comm.core.beans.CommUser;

public class LoginHelper {

    public static void loginSuccess(Context context, CommUser user, String source) {
        if (source != null) {
            user.source = source;
        }
        CommConfig.getConfig().loginedUser = user;
    }
}
