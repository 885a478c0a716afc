/*
 * Reads this app's own version from PackageManager; the no-argument forms use
 * EverStarApplication.context. Every path goes through getPackageInfo, which logs a lookup failure
 * and returns null, so callers receive defaults rather than an exception.
 */
package com.tellenix.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.tellenix.global.EverStarApplication;

public class AppInfo {

    public static String getVersionName() {
        return getVersionName(EverStarApplication.context);
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // Either a failed lookup or a package without a version name yields "", never null.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCode() {
        PackageInfo info = getPackageInfo(EverStarApplication.context);
        // 0 stands for a failed lookup.
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil2.logError(AppInfo.class, e);
            return null;
        }
    }
}
