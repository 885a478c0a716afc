/*
 * Static hooks for an Activity's resume, pause and destroy callbacks; each one currently does
 * nothing.
 */
package com.tellenix.update;

import android.app.Activity;

/**
 * {@link Activity} 生命周期回调，当前均为空实现
 */
public class ActivityLifecycleHelper {
    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onDestroy(Activity activity) {

    }
}
