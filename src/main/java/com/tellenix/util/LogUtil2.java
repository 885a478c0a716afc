/*
 * Static logging front end over android.util.Log. tag turns a Class into its simple name and
 * anything else into a string. msg expands a Throwable into its full stack trace. The named
 * methods are aliases that each end in one level: d for debug, i for info, e for error, plus
 * verbose and warn.
 */
package com.tellenix.util;

import android.util.Log;

/**
 * 日志工具：tag 可为 String 或 Class，msg 可为 String 或 Throwable
 */
public class LogUtil2 {

    private static String tag(Object tag) {
        if (tag instanceof Class) {
            return ((Class<?>) tag).getSimpleName();
        }
        // A null tag becomes "LogUtil2" rather than being passed to Log as null.
        return tag == null ? "LogUtil2" : String.valueOf(tag);
    }

    private static String msg(Object msg) {
        if (msg instanceof Throwable) {
            return Log.getStackTraceString((Throwable) msg);
        }
        // A null message is logged as the text "null".
        return String.valueOf(msg);
    }

    public static void d(Object tag, Object msg) {
        Log.d(tag(tag), msg(msg));
    }

    public static void i(Object tag, Object msg) {
        Log.i(tag(tag), msg(msg));
    }

    public static void e(Object tag, Object msg) {
        Log.e(tag(tag), msg(msg));
    }

    /**
     * This method and the ones down to logForClass all log at debug level through d.
     */
    public static void log(Object tag, Object msg) {
        d(tag, msg);
    }

    public static void debug(Object tag, Object msg) {
        d(tag, msg);
    }

    public static void logDebug(Object tag, Object msg) {
        d(tag, msg);
    }

    public static void debugWithTag(Object tag, Object msg) {
        d(tag, msg);
    }

    public static void c(Object tag, Object msg) {
        d(tag, msg);
    }

    public static void logMessage(Object tag, Object msg) {
        d(tag, msg);
    }

    public static void logDetail(Object tag, Object msg) {
        d(tag, msg);
    }

    public static void logTagged(Object tag, Object msg) {
        d(tag, msg);
    }

    public static void logForClass(Object tag, Object msg) {
        d(tag, msg);
    }

    public static void info(Object tag, Object msg) {
        i(tag, msg);
    }

    public static void logVerbose(Object tag, Object msg) {
        Log.v(tag(tag), msg(msg));
    }

    public static void warn(Object tag, Object msg) {
        Log.w(tag(tag), msg(msg));
    }

    /**
     * This method and the ones after it log at error level through e; the utility classes here
     * report caught exceptions with logError.
     */
    public static void logError(Object tag, Object msg) {
        e(tag, msg);
    }

    public static void error(Object tag, Object msg) {
        e(tag, msg);
    }

    public static void logException(Object tag, Object msg) {
        e(tag, msg);
    }

    public static void logTagError(Object tag, Object msg) {
        e(tag, msg);
    }

    public static void logClassError(Object tag, Object msg) {
        e(tag, msg);
    }

    public static void logClassException(Object tag, Object msg) {
        e(tag, msg);
    }
}
