/*
 * Reports a view's start, integer progress, finish and completion.
 */
package com.tellenix.event;

/**
 * 视图进度的回调
 */
public interface ViewCallback {
    void onProgress(int progress);

    void onStart2();

    void onFinish();

    void onComplete();
}
