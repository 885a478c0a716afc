/*
 * Posted sticky by LoginTask after the server confirms a VIP login.
 */
package com.tellenix.update;

public enum VipEvent{
    /**
     * vip用户
     */
    ISVIP;
}
