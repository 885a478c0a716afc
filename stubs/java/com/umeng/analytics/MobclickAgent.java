// Stand-in for the outside Umeng analytics SDK, which cannot be had; it does nothing remote.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * This stub only writes to the log, and only in debug mode. The Umeng SDK records these sessions
 * and events and reports them to its servers.
 */
public class MobclickAgent {
    private static final String TAG = "MobclickAgent";
    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void onResume(Context context) {
        if (debugMode) {
            Log.d(TAG, "onResume " + context.getClass().getSimpleName());
        }
    }

    public static void onPause(Context context) {
        if (debugMode) {
            Log.d(TAG, "onPause " + context.getClass().getSimpleName());
        }
    }

    public static void onEvent(Context context, String event, Map<String, String> values) {
        if (debugMode) {
            Log.d(TAG, "onEvent " + event + " " + values);
        }
    }

    public static void onKillProcess(Context context) {
        if (debugMode) {
            Log.d(TAG, "onKillProcess");
        }
    }
}
