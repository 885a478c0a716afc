/*
 * Logs a throwable's full stack trace at error level, tagged with the class's simple name.
 */
package com.tellenix.util;

import android.util.Log;

public class ErrorLogger {

    public static void error(Class<?> cls, Throwable e) {
        Log.e(cls.getSimpleName(), Log.getStackTraceString(e));
    }
}
