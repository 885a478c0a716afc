/*
 * Carries the phone number, password and tmDevice for one login as an immutable value; all three
 * are set in the constructor and only read afterwards.
 */
package com.tellenix.update;

/**
 * 登录需要的参数
 */
public class LoginParams {
    private final String phoneNum;
    private final String password;
    private final String tmDevice;

    public LoginParams(String phoneNum, String password, String tmDevice) {
        this.phoneNum = phoneNum;
        this.password = password;
        this.tmDevice = tmDevice;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getPassword() {
        return password;
    }

    public String getTmDevice() {
        return tmDevice;
    }
}
