/*
 * Routes login task events to Login2Activity. Success downloads user data, an unknown user or a
 * needed unbind each opens a dialog, and a network error shows an alert. Start and end keep the
 * base behaviour, and cancel does nothing.
 */
package com.tellenix.ui.activity;

import com.tellenix.update.LoginTaskListener;
import com.tellenix.ui.widget.AlertDialogHelper;

class Login2Callback extends LoginTaskListener {

    final Login2Activity login2Activity;

    Login2Callback(Login2Activity login2Activity) {
        this.login2Activity = login2Activity;
    }

    @Override
    public void onNeedUnbind() {
        //解绑定
        login2Activity.showUnbindDialog();
    }

    @Override
    public void onLoginStart() {
        super.onLoginStart();
    }

    @Override
    public void onLoginSuccess() {
        login2Activity.downloadUserData();
    }

    @Override
    public void onUserInvalid() {
        login2Activity.showUserNotFoundDialog();
    }

    @Override
    public void onLoginCancel() {

    }

    @Override
    public void onNetworkError() {
        //联网失败
        AlertDialogHelper.show(
                login2Activity,
                "登录失败",
                "网络连接失败,请设置网络",
                "确定",
                "",
                null
        );
        // Within this listener, the loading state is cleared only on the network-error path.
        login2Activity.hideLoadingState();
    }

    @Override
    public void onLoginEnd() {
        super.onLoginEnd();
    }

}
