/*
 * Handles SMS SDK results on the main thread. Register2SmsEventHandler forwards each afterEvent as
 * a Message, and handleMessage reacts by event type: it continues to resetPassword, marks the code
 * field, shows a toast, or resets the countdown. Other event codes are ignored.
 */
package com.tellenix.ui.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.smssdk.SMSSDK;

import com.tellenix.util.LogUtil2;
import com.tellenix.util.ToastUtil;

/**
 * 处理短信验证 SDK 的结果：what 为事件，arg1 为结果，obj 为数据
 */
class Register2Handler extends Handler {

    final Register2Activity register2Activity;

    Register2Handler(Register2Activity register2Activity) {
        // Bound to the main looper so handleMessage can touch views no matter which thread sends
        // the message.
        super(Looper.getMainLooper());
        this.register2Activity = register2Activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Results that arrive after the page started closing are dropped.
        if (register2Activity.isFinishing()) {
            return;
        }
        int event = msg.what;
        // Any result other than RESULT_COMPLETE counts as a failure.
        boolean success = msg.arg1 == SMSSDK.RESULT_COMPLETE;
        if (!success && msg.obj instanceof Throwable) {
            LogUtil2.e("Register2Handler", ((Throwable) msg.obj).getMessage());
        }
        if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
            if (success) {
                // Only a verified code moves on to resetPassword. A wrong code puts an error on
                // the code field.
                register2Activity.resetPassword();
            } else {
                register2Activity.mTilRegisterIdentify.setError("验证码错误");
            }
        } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
            if (success) {
                ToastUtil.show("验证码已发送");
            } else {
                // countDownHelper may be unset, so it is checked before the countdown is reset.
                if (register2Activity.countDownHelper != null) {
                    register2Activity.countDownHelper.resetCountdown();
                }
                ToastUtil.show("获取验证码失败，请稍后再试");
            }
        } else if (event == SMSSDK.EVENT_GET_VOICE_VERIFICATION_CODE) {
            ToastUtil.show(success ? "请注意接听语音验证码电话" : "语音验证码获取失败，请稍后再试");
        }
    }
}
