/*
 * Two process-wide static longs that any code can read or overwrite.
 */
package com.tellenix.bean;

/**
 * 学习时长统计：累计听课秒数与最近一次离开播放界面的时间
 */
public class UserLearnTime {
    public static long ListenTime;
    public static long ExitTime;
}
