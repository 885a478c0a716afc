/*
 * Receives initResources progress: a state change, then either the version on success or a
 * failure, and always a final finished call.
 */
package com.tellenix.resource.update;

/**
 * ResourceStateListener
 * 描述：资源更新安装的状态监听
 */
public interface ResourceStateListener {
    void onStateChanged(ResourceState state);

    void onStateChangedWithVersion(ResourceState state, float version);

    void onStateFinished(ResourceState state);

    void onStateFailed(ResourceState state);
}
