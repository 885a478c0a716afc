package com.tellenix.resource.update;

/**
 * StorageCheckCallback
 * 描述：检测存储空间是否足够的回调方法
 */
public interface StorageCheckCallback {
    /**
     * 空间足够，可以继续
     */
    void onSpaceOk();

    /**
     * 忽略继续安装
     */
    void onSpaceIgnored();
}
