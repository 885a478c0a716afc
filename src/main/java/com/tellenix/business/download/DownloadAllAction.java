/*
 * Commands that act on all downloads at once. Each carries an explicit int value and a text label
 * set in the constructor and only read back by getValue and getLabel, so reordering the constants
 * keeps their values.
 */
package com.tellenix.business.download;

import java.io.Serializable;

/**
 * 全部下载事件对应的动作枚举
 */
public enum DownloadAllAction implements Serializable {
    /**
     * 全部开始
     */
    StartAll(0, "StartAll"),
    /**
     * 全部暂停
     */
    PauseAll(1, "PauseAll"),
    /**
     * 全部继续
     */
    ResumeAll(2, "ResumeAll"),
    /**
     * 全部取消
     */
    CancelAll(3, "CancleAll"),
    /**
     * 等待
     */
    Wait(4, "WaitAll");
    /**
     * 序列化值
     */
    private int value;

    private String label;

    DownloadAllAction(int value, String typeName) {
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
