package com.tellenix.update;

/**
 * 登录事件
 */
public enum LoginEvent {
    /**
     * 登录成功
     */
    Login,
    /**
     * 注销
     */
    Logout;

}
