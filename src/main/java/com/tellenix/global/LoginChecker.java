/*
 * Answers login checks for global pages by asking the UserInfo singleton; isLoggedIn does not use
 * the stored application reference.
 */
package com.tellenix.global;

import com.tellenix.LoginState;

/**
 * 全局页面校验是否登陆类
 * <p>
 */

class LoginChecker implements LoginState {

    final EverStarApplication app;

    LoginChecker(EverStarApplication app ){
        this.app = app;
    }

    @Override
    public boolean isLoggedIn(){
        return UserInfo.getInstance().hasLogin();
    }
}
