/*
 * Keeps the log type and creation time that every log record shares. Both are fixed by the
 * subclass constructor and have no setters.
 */
package com.tellenix.bean.eslog;

import com.tellenix.bean.God;
import com.tellenix.enumerate.LogType;

/**
 * 行为日志的基类,以 JSON 存入日志表并上传
 */
public abstract class LogBean extends God {

    /** Also the key LogDataOperater matches rows by, so it never changes after creation. */
    private long createTime;
    private LogType logType;

    protected LogBean(LogType logType, long createTime) {
        this.logType = logType;
        this.createTime = createTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public LogType getLogType() {
        return logType;
    }

    /**
     * Delegates to the inherited toJson, so printing or concatenating a log yields its serialized
     * form instead of the default object text.
     */
    @Override
    public String toString() {
        return toJson();
    }
}
