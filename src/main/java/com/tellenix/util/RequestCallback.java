/*
 * Only onSuccess is required; onFailure forwards to onError, whose default does nothing.
 */
package com.tellenix.util;

/**
 * CacheManager 请求回调；失败码为 HTTP 状态码，网络异常为 -1
 */
public interface RequestCallback {

    void onSuccess(String result);

    default void onFailure(int code) {
        onError(code);
    }

    default void onError(int code) {
    }
}
