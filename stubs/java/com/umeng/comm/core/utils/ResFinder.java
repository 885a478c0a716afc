// Plain stand-in for the outside Umeng community SDK, which cannot be had; nothing remote.
package com.umeng.comm.core.utils;

import android.content.Context;

public class ResFinder {
    private static Context appContext;

    public static void init(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static Context getApplicationContext() {
        return appContext;
    }

    /** The app's string of that name, or the name itself when there is none. */
    public static String getString(String name) {
        if (appContext == null) {
            return name;
        }
        int id = appContext.getResources().getIdentifier(name, "string", appContext.getPackageName());
        return id == 0 ? name : appContext.getString(id);
    }
}
