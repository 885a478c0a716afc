/*
 * Delegates to TimeUtils.formatDuration, e.g. 65000 ms gives "01:05".
 */
package com.tellenix.util;

public class TimeUtil {

    /**
     * 毫秒时长 -> mm:ss，超过一小时为 H:mm:ss
     */
    public static String formatTime(long millis) {
        return TimeUtils.formatDuration(millis);
    }
}
