/*
 * One-method contract; an implementation reports the current login state.
 */
package com.tellenix;

/**
 * 查询是否已登录
 */
public interface LoginState {
    boolean isLoggedIn();
}
