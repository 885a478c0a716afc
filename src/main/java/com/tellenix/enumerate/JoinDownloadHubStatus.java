/*
 * Lists the outcomes of adding a download to the queue, such as success, lack of space or too many
 * downloads, each with a code from 0 to 4 and a label.
 */
package com.tellenix.enumerate;

/**
 * 下载加入下载队列状态
 */
public enum JoinDownloadHubStatus {

    Success(0, "成功加入下载队列"),
    NotEnoughMemory(1, "空间不足"),
    FileCreateError(2, "文件创建失败"),
    Failed(3, "失败"),
    DownloaderBusy(4, "下载的文件过多");

    private int mValue;
    private String mStr;

    JoinDownloadHubStatus(int value, String str) {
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
