/*
 * Wraps a button in a countdown: starting disables and dims it, then runs a timer built from
 * seconds; resetting re-enables it and ends the timer early.
 */
package com.tellenix.util.tools;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * 用来实现倒计时按钮
 */
public class CountdownButtonHelper {

    private CountDownTimer timer;
    private Button button;
    CountdownListener listener;

    public CountdownButtonHelper(Button button, String idleMessage, int durationSeconds, int interval) {
        this.button = button;
        // Seconds become milliseconds, so durationSeconds 60 and interval 1 give 60000 ms in
        // total, with a tick every 990 ms.
        timer = new ButtonCountDownTimer(this, durationSeconds * 1000, interval * 1000 - 10, button, idleMessage);
    }

    public void startCountdown() {
        button.setEnabled(false);
        button.setAlpha(0.3F);
        timer.start();
    }

    /**
     * 倒计时结束后,调用这个监听器
     * @param listener 监听器
     */
    public void setListener(CountdownListener listener){
        this.listener = listener;
    }

    /**
     * 重置倒计时(停止倒计时,将按钮复位)
     */
    public void resetCountdown(){
        button.setEnabled(true);
        timer.onFinish();
        timer.cancel();
    }
}
