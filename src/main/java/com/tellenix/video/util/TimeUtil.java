/*
 * Formats the current local time as yyyy-MM-dd HH:mm:ss and turns a count of seconds into HH:MM:SS
 * text.
 */
package com.tellenix.video.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {

    public static String currentTime() {
        Date currenttime = new Date();
        SimpleDateFormat formatterCurrentTime = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        return formatterCurrentTime.format(currenttime);
    }

    /**
     * Splits seconds into hours, minutes and seconds and pads each part below 10 with a zero; e.g.
     * 3725 gives 01:02:05, and 100 or more hours print every digit.
     */
    public static String formatDuration(int seconds) {
        int hour = seconds / 3600;
        int minute = (seconds - 3600 * hour) / 60;
        int second = seconds - 3600 * hour - 60 * minute;
        String str = "";
        if (hour < 10) {
            str = "0" + hour + ":";
        } else {
            str = hour + ":";
        }

        if (minute < 10) {
            str = str + "0" + minute + ":";
        } else {
            str = str + minute + ":";
        }

        if (second < 10) {
            str = str + "0" + second;
        } else {
            str = str + second;
        }

        return str;
    }

    /**
     * Prints 00:01:01 for 61 seconds.
     */
    public static void main(String[] args) {
        int seconds = 61;
        System.out.println(TimeUtil.formatDuration(seconds));
    }
}
