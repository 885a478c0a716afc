/*
 * Accepts a GodCallback, whose addGod and removeGod report changes to the command slot.
 */
package com.tellenix.event;

/**
 * 注册回调{@link GodCallback}
 */
public interface GodListenerHolder {
    public void addListener(GodCallback callback);
}
