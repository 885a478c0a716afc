/*
 * Small static checks: null-or-empty tests for collections and maps, a regex phone-number test,
 * and click throttles that keep the last call time in static fields.
 */
package com.tellenix.util;

import android.os.SystemClock;

import java.util.Collection;
import java.util.Map;
import java.util.regex.Pattern;

public class CollectionUtils {

    private static long lastClickTime;
    private static long lastDoubleClickTime;

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmptyMap(Map<?, ?> map) {
        return isEmpty(map);
    }

    /**
     * 手机号：1 开头的 11 位数字
     */
    public static boolean isPhoneNumber(String phone) {
        // Needs a leading 1, a second digit from 3 to 9 and nine more digits, 11 in all.
        // Surrounding spaces are trimmed first.
        return phone != null && matches("^1[3-9]\\d{9}$", phone.trim());
    }

    public static boolean matches(String regex, String input) {
        // Pattern.matches requires the whole input to match, not just a substring.
        return input != null && Pattern.matches(regex, input);
    }

    /**
     * 1 秒内的重复点击返回 true
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // The timestamp updates on every call, even a rejected one, so taps every 0.8 s keep
        // returning true. elapsedRealtime ignores changes to the wall clock.
        boolean fast = now - lastClickTime < 1000;
        lastClickTime = now;
        return fast;
    }

    /**
     * 0.5 秒内的重复点击返回 true
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastDoubleClickTime < 500;
        lastDoubleClickTime = now;
        return fast;
    }
}
