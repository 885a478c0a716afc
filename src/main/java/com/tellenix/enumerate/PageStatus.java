/*
 * Two outcomes only, Success or Error, with no loading or partial state.
 */
package com.tellenix.enumerate;

/**
 * 页面加载结果
 */
public enum PageStatus {
    Success,
    Error
}
