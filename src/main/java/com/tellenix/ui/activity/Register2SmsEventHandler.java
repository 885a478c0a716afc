/*
 * Bridges SMS SDK events to Register2Handler. The event, result and data go into the message's
 * what, arg1 and obj.
 */
package com.tellenix.ui.activity;

import android.os.Message;

import cn.smssdk.EventHandler;

class Register2SmsEventHandler extends EventHandler {

    final Register2Activity register2Activity;

    Register2SmsEventHandler(Register2Activity register2Activity) {
        this.register2Activity = register2Activity;
    }

    @Override
    public void afterEvent(int event, int result, Object data) {
        // SDK 回调在后台线程，转到主线程处理
        Message msg = register2Activity.handler.obtainMessage(event, result, 0, data);
        // The handler must already exist when the SDK reports an event.
        register2Activity.handler.sendMessage(msg);
    }
}
