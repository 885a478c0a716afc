/*
 * LoginTask's outcome, each mapped from a server reply to one listener callback.
 */
package com.tellenix.update;

/**
 * 登录结果
 */
enum LoginResult {
    Success, VIP, UserNotExists, Illegal,// 非法的
    NetError// 网络错误
}
