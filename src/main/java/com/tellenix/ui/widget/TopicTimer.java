/*
 * Extends the platform Chronometer into a pausable timer: pausing saves the elapsed milliseconds,
 * and resuming moves the base back by that amount so counting continues where it stopped. A dialog
 * can pause the timer and show its frozen text, and resuming is refused while that dialog is
 * showing. An optional state observer is told of each start, pause and reset.
 */
package com.tellenix.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.util.AttributeSet;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Chronometer;
import android.widget.TextView;

import com.tellenix.util.AnimationHelper;

public class TopicTimer extends Chronometer {
    /**
     * Elapsed milliseconds captured at the last pause; resumeTimer rebuilds the base from it, so a
     * value set here takes effect on the next resume.
     */
    long recordingTime = 0;
    AlertDialog dialog;
    /**
     * 计时器运行监听器，供外部逻辑与计时器进行通讯
     */
    TickListener runningListener;
    long tickTime;
    private TimerStateListener pauseOrStartObserver;
    private boolean pauseEnabled;

    public TopicTimer(Context context) {
        this(context, null);
    }

    public TopicTimer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopicTimer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Click and tick handling are attached here, so every constructor path gets them.
        initListeners();
    }

    private void initListeners() {
        setOnClickListener(new TimerClickListener(this));
        setOnChronometerTickListener(new ChronometerTickListener(this));
    }

    /**
     * 是否可见
     */
    private boolean isVisibleOnScreen() {
        try {
            Rect find = new Rect();
            // Requires both the global and the local visible rectangle to have nonzero area, so a
            // view that is shown but clipped to nothing counts as not visible.
            return getVisibility() == VISIBLE && isShown()
                    && getGlobalVisibleRect(find)
                    && find.width() * find.height() > 0
                    && getLocalVisibleRect(find)
                    && find.width() * find.height() > 0;
        } catch (Throwable e) {
            throw e;
        }
    }

    public TopicTimer setPauseEnabled(boolean pauseEnabled) {
        this.pauseEnabled = pauseEnabled;
        return this;
    }

    /**
     * 恢复暂停
     */
    public void resumeTimer() {
        // While the paused-time dialog is up the timer stays paused, so outside calls cannot
        // restart it underneath the dialog.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // Example: with 5000 ms recorded and a resume at elapsedRealtime 9000, the base becomes
        // 4000 and the display picks up at 0:05.
        setBase(SystemClock.elapsedRealtime() - recordingTime);
        this.start();
        if (pauseOrStartObserver != null) {
            pauseOrStartObserver.onStart();
        }
    }

    /**
     * 停止计时
     */
    public void pauseTimer() {
        this.stop();
        // Measured after stopping, as now minus base; resumeTimer relies on this value to restore
        // the base.
        this.recordingTime = SystemClock.elapsedRealtime() - getBase();
        if (pauseOrStartObserver != null) {
            pauseOrStartObserver.onPause();
        }
    }

    /**
     * 重置计时
     */
    public void resetTimer() {
        recordingTime = 0;
        // The chronometer is not stopped here, so a running timer keeps counting from zero.
        setBase(SystemClock.elapsedRealtime());
        if (pauseOrStartObserver != null) {
            pauseOrStartObserver.onReset();
        }
    }

    public boolean isPauseEnabled() {
        return pauseEnabled;
    }

    public void showDialog() {
        // Pausing first fixes recordingTime and the text copied into the dialog below.
        pauseTimer();
        dialog = new AlertDialog.Builder(getContext()).show();
        // Touches outside the dialog do not cancel it.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setContentView(R.layout.timer_stoped_dialog);
        TextView timeTV = (TextView) window.findViewById(R.id.time_view);
        timeTV.setText(getText());
        AlphaAnimation alphaAnim = AnimationHelper.createFadeOut();
        // Reverse repetition makes the fade-out pulse the frozen time in and out while the dialog
        // is open.
        alphaAnim.setRepeatCount(Integer.MAX_VALUE);
        alphaAnim.setRepeatMode(Animation.REVERSE);
        timeTV.startAnimation(alphaAnim);
        dialog.setOnDismissListener(new TimerDismissListener(this));
        dialog.getWindow().getDecorView().setOnTouchListener(new TimerTouchListener(this));
    }

    public long getRecordingTime() {
        return recordingTime;
    }

    public void setRecordingTime(long recordingTime) {
        this.recordingTime = recordingTime;
    }

    /**
     * 设置计时器运行监听，传null移除之前的
     */
    public void setTimerRunningListerner(TickListener runningListerner) {
        this.runningListener = runningListerner;
    }

    public void setPauseOrStartObaserve(TimerStateListener pauseOrStartObserver) {
        this.pauseOrStartObserver = pauseOrStartObserver;
    }
}
