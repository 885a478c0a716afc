/*
 * Every method has an empty or forwarding body, so a subclass overrides only the hooks it needs.
 * onLoginSuccess, onVipLogin and onLoginCancel forward nowhere and must be overridden directly.
 */
package com.tellenix.update;

/**
 * 登录任务的回调。LoginTask 调用 onLoginStart/onLoginSuccess/onUserNotExists/onVipLogin/onIllegal/
 * onNetError/onLoginFinished，这里再转给子类覆写的方法。
 */
public abstract class LoginTaskListener {

    public void onLoginStart() {
        onStart();
    }

    public void onLoginSuccess() {
    }

    public void onVipLogin() {
    }

    // 服务器返回 NOUSER，本地登录信息已被清除
    public void onUserNotExists() {
        // onUserInvalid runs before showLoginPrompt; onIllegal keeps the same order with
        // onNeedUnbind.
        onUserInvalid();
        showLoginPrompt();
    }

    // 服务器返回 FALSE：密码不对或手机已绑定其他设备，本地登录信息已被清除
    public void onIllegal() {
        onNeedUnbind();
        showLoginPrompt();
    }

    public void onNetError() {
        onNetworkError();
    }

    public void onLoginFinished() {
        // onLoginEnd always runs before onFinish, and overriding onLoginFinished without calling
        // super skips both.
        onLoginEnd();
        onFinish();
    }

    public void onStart() {
    }

    public void onFinish() {
    }

    public void onLoginEnd() {
    }

    public void onLoginCancel() {
    }

    public void onUserInvalid() {
    }

    public void onNeedUnbind() {
    }

    public void onNetworkError() {
    }

    public void showLoginPrompt() {
    }
}
