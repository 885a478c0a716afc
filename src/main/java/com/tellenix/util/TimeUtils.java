/*
 * Formats today's date as yyyy-MM-dd and turns millisecond durations into clock strings.
 */
package com.tellenix.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * 今天的日期，格式 yyyy-MM-dd（与服务器的 beginTime 比较）
     */
    public static String getToday() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    public static String getCurrentTime() {
        return getToday();
    }

    /**
     * 毫秒时长 -> mm:ss，超过一小时为 H:mm:ss
     */
    public static String formatDuration(long millis) {
        // Negative input clamps to 0. For example, 3,725,000 ms is 3725 s, which splits into 1 h,
        // 2 min and 5 s and prints "1:02:05". 125,000 ms prints "02:05".
        long seconds = Math.max(0, millis / 1000);
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.CHINA, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minutes, secs);
    }

    public static String formatTime(long millis) {
        return formatDuration(millis);
    }
}
