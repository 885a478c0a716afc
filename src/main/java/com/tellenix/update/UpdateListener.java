/*
 * Callbacks for the three outcomes of an update check: update available, no update, or error.
 */
package com.tellenix.update;

public interface UpdateListener {
    /**
     * 有可用的更新
     */
    public void onUpdateAvailable();

    /**
     * 无可用的更新
     */
    public void onNoUpdate();

    /**
     * 检测更新时发生错误
     */
    public void onUpdateError();
}
