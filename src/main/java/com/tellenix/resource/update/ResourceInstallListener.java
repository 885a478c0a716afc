/*
 * Callbacks that a ResourceManager built with this listener receives while downloadResourceZip
 * fetches and installs the package through ResourceDownloadHandler.
 */
package com.tellenix.resource.update;

/**
 * ResourceInstallListener
 * 描述：资源进度的监听接口
 */
public interface ResourceInstallListener {
    void onStart();

    void onProgressPercent(float progressPercent);

    void onProgress(float speed, long remainderSize);

    void onResult(boolean result);

    void onFinish();

    void onDownloadComplete();
}
