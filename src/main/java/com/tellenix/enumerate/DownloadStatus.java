/*
 * Lists download states, each pairing a numeric code from 0 to 4 with a Chinese display label,
 * read through getValue and getStr.
 */
package com.tellenix.enumerate;

/**
 * 下载状态
 */
public enum DownloadStatus {

    Wait(0, "等待中"),
    Downloading(1, "下载中"),
    Pause(2, "暂停"),
    Downloaded(3, "下载完成"),
    DownloadError(4, "错误");

    private int mValue;
    private String mStr;

    DownloadStatus(int value, String str) {
        mValue = value;
        mStr = str;
    }

    public String getStr() {
        return mStr;
    }


    public int getValue() {
        return mValue;
    }

}
