/*
 * Keeps a remaining time in milliseconds and renders it on a Chronometer as H:MM:SS, or MM:SS
 * under an hour, reporting each rendered value to a TickCallback. The tick listener installed at
 * construction works on this shared state. release() stops the chronometer and drops both
 * callbacks.
 */
package com.tellenix.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Chronometer;

import java.util.Locale;

/**
 * 倒计时控件：每秒减一秒并显示剩余时间，到零时停止并通知
 */
public class Anticlockwise extends Chronometer {

    /**
     * Never negative after setRemainTime, which clamps its input at zero.
     */
    long remainingMillis;
    OnTimeCompleteListener onTimeCompleteListener;
    private TickCallback tickCallback;

    public Anticlockwise(Context context) {
        this(context, null);
    }

    public Anticlockwise(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Anticlockwise(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnChronometerTickListener(new AnticlockwiseTickListener(this));
    }

    public void setRemainTime(long millis) {
        remainingMillis = Math.max(millis, 0);
        updateTimeText();
    }

    /**
     * 每次跳秒回调 onTick(剩余毫秒)，倒计时结束回调 onFinish
     */
    public void setOnTimeAntiRunningListener(TickCallback callback) {
        tickCallback = callback;
        // The completion listener is a view of the same callback's onFinish, so clearing the
        // callback also clears it.
        onTimeCompleteListener = callback == null ? null : callback::onFinish;
    }

    public void release() {
        // Stops ticking before the callbacks are dropped, so no tick can reach a released
        // listener.
        stop();
        tickCallback = null;
        onTimeCompleteListener = null;
    }

    void updateTimeText() {
        // Whole seconds only: 3,725,000 ms gives "1:02:05", 125,000 ms gives "02:05", and 999 ms
        // gives "00:00".
        long totalSeconds = remainingMillis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            setText(String.format(Locale.CHINA, "%d:%02d:%02d", hours, minutes, seconds));
        } else {
            setText(String.format(Locale.CHINA, "%02d:%02d", minutes, seconds));
        }
        if (tickCallback != null) {
            // Called on every redraw, including the one made by setRemainTime, with the unrounded
            // millisecond value.
            tickCallback.onTick(remainingMillis);
        }
    }

    interface OnTimeCompleteListener {
        void onTimeComplete();
    }
}
