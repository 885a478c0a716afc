/*
 * Tells which of two kinds of extra content a news detail carries.
 */
package com.tellenix.enumerate;

/**
 * 资讯详情里附带内容的类型
 */
public enum AdType {
    AD,
    COURSE
}
