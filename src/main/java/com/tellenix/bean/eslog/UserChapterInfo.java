/*
 * Stamps a chapter log with the current wall-clock time when it is created.
 */
package com.tellenix.bean.eslog;

import com.tellenix.enumerate.LogType;

/**
 * 章节做题日志
 */
public class UserChapterInfo extends LogBean {

    public UserChapterInfo() {
        super(LogType.ChapterInfo, System.currentTimeMillis());
    }
}
