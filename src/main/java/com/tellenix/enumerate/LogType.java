/*
 * Because name() is what gets stored, renaming a constant changes the LogType value written for
 * new rows.
 */
package com.tellenix.enumerate;

/**
 * 行为日志的类型,name() 存入日志表的 LogType 列
 */
public enum LogType {
    SoftUseTime,
    VideoInfo,
    ChapterInfo
}
