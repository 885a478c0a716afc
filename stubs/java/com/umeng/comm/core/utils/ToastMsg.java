// Plain stand-in for the outside Umeng community SDK, which cannot be had; nothing remote.
package com.umeng.comm.core.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastMsg {

    public static void showShortMsgByResName(String name) {
        Context context = ResFinder.getApplicationContext();
        if (context == null) {
            Log.d("ToastMsg", name);
            return;
        }
        Toast.makeText(context, ResFinder.getString(name), Toast.LENGTH_SHORT).show();
    }
}
