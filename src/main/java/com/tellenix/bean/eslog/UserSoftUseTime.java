/*
 * Logs one session. The login time also serves as the creation time, and logoutTime stays 0 until
 * setLogoutTime is called.
 */
package com.tellenix.bean.eslog;

import com.tellenix.enumerate.LogType;

/**
 * 软件使用时长日志
 */
public class UserSoftUseTime extends LogBean {

    private long loginTime;
    private long logoutTime;

    public UserSoftUseTime(long loginTime) {
        super(LogType.SoftUseTime, loginTime);
        this.loginTime = loginTime;
    }

    public void setLogoutTime(long logoutTime) {
        this.logoutTime = logoutTime;
    }
}
