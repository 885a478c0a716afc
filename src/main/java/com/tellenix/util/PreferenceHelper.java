/*
 * Static getters and setters for one private preferences file named "config", whose handle is
 * cached in a static field on first use. The file is opened from whichever context the first call
 * supplies, either the Context argument or the application context, and every later call reuses
 * that handle whatever context is passed. Every setter uses commit, which writes synchronously and
 * blocks the calling thread until the value is stored.
 */
package com.tellenix.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.tellenix.global.EverStarApplication;

/**
 * 首选项帮助类
 *
 */
public class PreferenceHelper {
    private static SharedPreferences prefs;
    /**
     * Read once when the class loads, so EverStarApplication.context must already be set by then;
     * the methods that open the file through appContext rely on it.
     */
    private static Context appContext = EverStarApplication.context;

    /**
     * 保存自定义Sharedpreferences内容
     */
    public static void putFloat2(String key, float value) {
        if (prefs == null) {
            prefs = appContext.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        prefs.edit().putFloat(key, value).commit();

    }

    /**
     * The context is used only when no file has been opened yet; after that it is ignored.
     */
    public static void putString3(Context context, String key, String value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        prefs.edit().putString(key, value).commit();
    }

    /**
     * Returns defaultValue when the key is absent; a value stored under the key with another type
     * makes SharedPreferences throw ClassCastException.
     */
    public static String getString(Context context, String key, String defaultValue) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        return prefs.getString(key, defaultValue);
    }

    /**
     * 保存自定义Sharedpreferences内容
     */
    public static void putInt2(String key, int value) {
        if (prefs == null) {
            prefs = appContext.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        prefs.edit().putInt(key, value).commit();

    }

    public static void putBoolean3(Context context, String key, boolean value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        prefs.edit().putBoolean(key, value).commit();
    }

    /**
     * Reads the same cached file as getBoolean(String, boolean); the context matters only on first
     * use.
     */
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        return prefs.getBoolean(key, defaultValue);
    }

    /**
     * 保存自定义Sharedpreferences内容
     */
    public static void putLong(String key, long value) {
        if (prefs == null) {
            prefs = appContext.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        // Stores a long, which only getLong can read back without a ClassCastException.
        prefs.edit().putLong(key, value).commit();

    }

    /**
     * 保存自定义Sharedpreferences内容
     */
    public static void putString2(String key, String value) {
        if (prefs == null) {
            prefs = appContext.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        prefs.edit().putString(key, value).commit();

    }

    /**
     * 保存自定义Sharedpreferences内容
     */
    public static void putBoolean2(String key, boolean value) {
        if (prefs == null) {
            // Reads the application context at call time instead of using the appContext captured
            // at class load.
            prefs = EverStarApplication.context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        prefs.edit().putBoolean(key, value).commit();

    }

    /**
     * 获取存储在自定义Shareprefences的值
     */
    public static int getInt(String key, int defaultValue) {
        if (prefs == null) {
            prefs = appContext.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        // Returns defaultValue for a missing key, so getInt("k", -1) gives -1 until putInt2("k",
        // ...) has run.
        return prefs.getInt(key, defaultValue);
    }

    /**
     * 获取存储在自定义Shareprefences的值
     */
    public static String getString(String key, String defaultValue) {
        if (prefs == null) {
            prefs = EverStarApplication.context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        return prefs.getString(key, defaultValue);
    }

    /**
     * 获取存储在自定义Shareprefences的值
     */
    public static boolean getBoolean(String key, boolean defaultValue) {
        if (prefs == null) {
            prefs = EverStarApplication.context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        return prefs.getBoolean(key, defaultValue);
    }

    /**
     * 获取存储在自定义Shareprefences的值
     */
    public static long getLong(String key, int defaultValue) {
        // The int default is widened to long; the key must hold a long, because a value written by
        // putInt2 makes getLong throw ClassCastException.
        if (prefs == null) {
            prefs = appContext.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        return prefs.getLong(key, defaultValue);
    }

    /**
     * 获取存储在自定义Shareprefences的值
     */
    public static float getFloat(String key, float defaultValue) {
        Context context = EverStarApplication.context;
        if (prefs == null) {
            prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        return prefs.getFloat(key, defaultValue);
    }
}
