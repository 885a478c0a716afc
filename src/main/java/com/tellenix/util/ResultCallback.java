/*
 * Implementers must handle onSuccess and onError. Cached data goes to onSuccess unless onCache is
 * overridden, and onFailure does nothing by default.
 */
package com.tellenix.util;

/**
 * CacheManager 请求回调：网络数据走 onSuccess，缓存数据走 onCache
 */
public interface ResultCallback {

    void onSuccess(String result);

    void onError(Exception e);

    default void onCache(String result) {
        onSuccess(result);
    }

    default void onFailure(String message) {
    }
}
