// Plain stand-in for the outside Umeng community SDK, which cannot be had; nothing remote.
package com.umeng.comm.core.utils;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.comm.core.beans.CommConfig;
import com.umeng.comm.core.beans.CommUser;

public class CommonUtils {

    public static boolean isLogin(Context context) {
        CommUser user = CommConfig.getConfig().loginedUser;
        return user != null && !TextUtils.isEmpty(user.id);
    }

    /** True when another user than the given one is still logged in. */
    public static boolean isCleanCacheData(Context context, CommUser user) {
        CommUser current = CommConfig.getConfig().loginedUser;
        return current != null && user != null && !TextUtils.equals(current.id, user.id);
    }

    public static void cleanCurrentUserCache(Context context) {
        CommConfig.getConfig().loginedUser = null;
    }
}
