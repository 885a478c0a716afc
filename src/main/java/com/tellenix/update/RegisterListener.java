/*
 * Receives exactly one of these callbacks on the UI thread when a RegisterTask finishes.
 */
package com.tellenix.update;

/**
 * 注册事件的回调
 */
public interface RegisterListener {
    public void onRegisterSuccess();
    public void onUserExists();
    public void onRegisterError();
}
