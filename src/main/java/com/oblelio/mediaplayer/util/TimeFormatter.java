/*
 * Small static helpers for clock-style time text, the current display metrics and toasts.
 */
package com.oblelio.mediaplayer.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.Toast;

import java.util.Locale;

/**
 * 时间格式化及屏幕、提示的小工具
 */
public class TimeFormatter {

    /**
     * 毫秒转为 "mm:ss"，满一小时为 "hh:mm:ss"；负数按0处理
     */
    public static String formatTime(long millis) {
        // For 3725000 ms, 3725 s gives hours 1, minutes 2 and seconds 5, so the result is
        // 01:02:05; 65000 ms gives 01:05.
        long totalSeconds = Math.max(0, millis) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            // Locale.US keeps ASCII digits whatever the device locale is.
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    public static DisplayMetrics getDisplayMetrics(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The metrics follow the current orientation, which is why a caller that wants a fixed
        // side takes the min of width and height.
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }

    public static void showToast(Context context, CharSequence text, int duration) {
        Toast.makeText(context, text, duration).show();
    }
}
