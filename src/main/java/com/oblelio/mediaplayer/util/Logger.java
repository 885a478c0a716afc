/*
 * Static wrappers over android.util.Log: a null tag becomes the default tag, and String.valueOf
 * turns a null message into the text null.
 */
package com.oblelio.mediaplayer.util;

import android.util.Log;

/**
 * 播放器日志，tag为null时使用默认tag
 */
public class Logger {
    private static final String TAG = "CCVideo";

    private static String tag(String tag) {
        return tag == null ? TAG : tag;
    }

    /**
     * d and debug are identical; both log at debug level.
     */
    public static void d(String tag, String msg) {
        Log.d(tag(tag), String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag(tag), String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.i(tag(tag), String.valueOf(msg));
    }

    /**
     * Logs at warn level, with the throwable's toString as the message and its stack trace
     * attached.
     */
    public static void log(String tag, Throwable t) {
        Log.w(tag(tag), String.valueOf(t), t);
    }

    public static void error(String tag, String msg) {
        Log.e(tag(tag), String.valueOf(msg));
    }

    /**
     * error, exception and logException with a Throwable are identical.
     */
    public static void error(String tag, Throwable t) {
        Log.e(tag(tag), String.valueOf(t), t);
    }

    public static void exception(String tag, Throwable t) {
        Log.e(tag(tag), String.valueOf(t), t);
    }

    public static void logException(String tag, Throwable t) {
        Log.e(tag(tag), String.valueOf(t), t);
    }
}
