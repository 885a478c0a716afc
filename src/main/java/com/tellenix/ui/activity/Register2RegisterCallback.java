/*
 * Reacts to the outcome of registration or a password change. Success returns the phone and
 * password to the caller with RESULT_OK and closes the page. An existing user puts an error on the
 * phone field, and any other error shows a toast. isRegister picks the wording in each case.
 */
package com.tellenix.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.tellenix.update.RegisterListener;
import com.tellenix.util.ToastUtil;

class Register2RegisterCallback implements RegisterListener {

    final Register2Activity register2Activity;

    Register2RegisterCallback(Register2Activity register2Activity) {
        this.register2Activity = register2Activity;
    }

    @Override
    public void onRegisterSuccess() {
        ToastUtil.show(register2Activity.isRegister ? "注册成功" : "密码修改成功");
        // 带回手机号和密码，登录页据此直接登录
        Intent data = new Intent();
        data.putExtra("phone", register2Activity.phone);
        data.putExtra("password", register2Activity.password);
        // Login2Activity reads these extras in onActivityResult and logs in with them.
        register2Activity.setResult(Activity.RESULT_OK, data);
        register2Activity.finish();
    }

    @Override
    public void onUserExists() {
        ToastUtil.show("该手机号已注册");
        // The page stays open so a different number can be entered.
        register2Activity.mTilRegisterUser.setError("该手机号已注册");
    }

    @Override
    public void onRegisterError() {
        ToastUtil.show(register2Activity.isRegister ? "注册失败，请检查网络后重试" : "密码修改失败，请检查网络后重试");
    }
}
