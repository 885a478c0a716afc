/*
 * Names the four kinds of banner; the constants carry no data of their own.
 */
package com.tellenix.enumerate;

/**
 * Banner的类型
 */
public enum BannerType {
    PAYMENT,
    COURSE,
    INFO,
    Web
}
