package com.tellenix.global;

/**
 * APP的事件监听器
 * <p>
 */

public interface OnAppEventListener {
    /**
     * 事件监听器触发
     */
    void onEvent();
}
