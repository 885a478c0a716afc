/*
 * Shows the remaining seconds on a button during a countdown and restores the button when time
 * runs out. It reads the listener from CountdownButtonHelper when the countdown ends, so the
 * helper may change the listener while the timer runs.
 */
package com.tellenix.util.tools;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * 倒计时期间在按钮上显示剩余秒数, 结束后复原按钮
 */
class ButtonCountDownTimer extends CountDownTimer {

    private final CountdownButtonHelper helper;
    private final Button button;
    private final String idleMessage;

    ButtonCountDownTimer(CountdownButtonHelper helper, long millisInFuture, long countDownInterval, Button button,
                         String idleMessage) {
        super(millisInFuture, countDownInterval);
        this.helper = helper;
        this.button = button;
        this.idleMessage = idleMessage;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounds instead of truncating, so a tick at 59 980 ms shows 60 rather than 59.
        button.setText(Math.round(millisUntilFinished / 1000f) + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        // Re-enables the button and restores full opacity before the listener runs.
        button.setEnabled(true);
        button.setAlpha(1.0F);
        button.setText(idleMessage);
        if (helper.listener != null) {
            helper.listener.onFinished();
        }
    }
}
