/*
 * Per-task download commands. Each carries an int value and a text label that are fixed in the
 * constructor and only read back through the getters, so the value does not depend on declaration
 * order.
 */
package com.tellenix.business.download;

import java.io.Serializable;

/**
 * 下载事件动作
 */
public enum DownloadAction implements Serializable {
    /**
     * 加入下载队列
     */
    download(0, "Add2Queue"),
    /**
     * 暂停
     */
    Pause(1, "Pause"),
    /**
     * 继续
     */
    Resume(2, "Resume"),
    /**
     * 取消
     */
    Cancel(3, "Cancel"),
    /**
     * 等待
     */
    Wait(4, "Cancel"),
    /**
     * 移除
     */
    Delete(5, "Delete");

    private int value;
    private String label;

    DownloadAction(int value, String typeName) {
        this.value = value;
        this.label = typeName;
    }

    public int getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
