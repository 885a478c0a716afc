// Plain stand-in for the outside Umeng community SDK, which cannot be had; the broadcast stays in the app.
package com.umeng.common.ui.util;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

public class BroadcastUtils {

    public static void sendUserLogoutBroadcast(Context context) {
        Intent intent = new Intent("com.umeng.comm.user.logout");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
