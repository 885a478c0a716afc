/*
 * Waits half a second and then reloads the courses unless the screen is closing.
 */
package com.tellenix.mvp.presenter.activity;

import android.os.SystemClock;

/**
 * 回到页面时稍等片刻再刷新，让刷新动画先显示出来
 */
class MyCourseDelayedRefresh implements Runnable {
    final MyCourseActivity activity;

    MyCourseDelayedRefresh(MyCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // SystemClock.sleep blocks the running thread for 500 ms, so this must not run on the main
        // thread; isFinishing is checked after the wait, since the screen may close during it.
        SystemClock.sleep(500);
        if (!activity.isFinishing()) {
            activity.onStart2();
        }
    }
}
