/*
 * Static helpers that convert dp to pixels, parse strings to int or long with a fallback value,
 * and format a millisecond duration as HH:MM:SS and a byte count as megabytes with two decimals.
 */
package com.tellenix.video.cache;

import android.content.Context;

public class FormatUtils {

	public static final int INVALID = -1;

	/**
	 * 将dp转成px
	 */
	public static int dpToPx(Context context, int dp) {
		float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the cast rounds to nearest for positive values: 3 dp at density 1.5
		// gives 4.5 + 0.5 = 5.0, cast to 5.
		return (int) ((dp * scale) + 0.5f);
	}

	/**
	 * 字符串转换为int
	 * 
	 * @return 如果参数为空，或者转换失败，会返回-1
	 */
	public static int parseIntOrDefault(String value) {
		int res = -1;
		try {
			// Integer.parseInt throws NumberFormatException for null as well, so null input also
			// yields -1.
			res = Integer.parseInt(value);
		} catch (NumberFormatException e) {
		}
		return res;
	}
	
	/**
	 * 格式化播放时长为HH:MM:SS
	 * 
	 * @param duration
	 *            毫秒
	 */
	public static String formatDuration(int duration) {
		// Milliseconds below a second are dropped: 3,725,400 ms gives all=3725, h=1, m=2, s=5,
		// shown as 01:02:05. Hours are not capped at two digits.
		int all = duration / 1000;
		int h = all / 3600;
		int m = (all - h * 3600) / 60;
		int s = all - h * 3600 - m * 60;
		String hour = "";
		String min = "";
		String sec = "";

		hour = (h < 10) ? "0" + h + ":" : h + ":";

		min = (m < 10) ? "0" + m + ":" : m + ":";

		sec = (s < 10) ? "0" + s : s + "";

		return hour + min + sec;
	}

	/**
	 * 格式化文件大小，以M为单位
	 */
	public static String formatSizeMb(long size) {
		double result = size / 1024d / 1024d;
		// String.format uses the default locale, so the decimal separator can be a comma.
		return String.format("%.2f", result);
	}

	/**
	 * 字符串转换为long
	 * 
	 * @return 如果参数为空，或者转换失败，会返回0
	 */
	public static long parseLongOrDefault(String value) {
		// Unlike parseIntOrDefault, the fallback here is 0, not -1.
		long res = 0;
		try {
			res = Long.parseLong(value);
		} catch (NumberFormatException e) {
		}
		return res;
	}
}
