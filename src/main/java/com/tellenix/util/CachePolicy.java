package com.tellenix.util;

/**
 *
 * 加载策略
 */
public enum CachePolicy {
    /**
     * 网络请求优先
     */
    NetFirst,

    /**
     * 缓存优先
     */
    CacheFirst,

    /**
     * 只从网络请求数据
     */
    NetOnly
}
