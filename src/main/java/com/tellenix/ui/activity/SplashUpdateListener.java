/*
 * Connects the resource update callbacks to the splash screen. Each callback wraps the state in a
 * small Runnable and posts it with runOnUiThread, so the callbacks can come from any thread while
 * the title TextView is only changed on the UI thread. Finishing hands control to
 * FinishUpdateRunnable, which picks the next splash step.
 */
package com.tellenix.ui.activity;

import android.os.SystemClock;
import android.util.Log;

import com.tellenix.resource.update.ResourceState;
import com.tellenix.resource.update.ResourceStateListener;
import com.tellenix.util.ToastUtil;

class SplashUpdateListener implements ResourceStateListener {
    final SplashActivity activity;
    SplashUpdateListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(ResourceState state) {
        activity.runOnUiThread(
                new SetStatusTextRunnable(this, state)
        );
    }

    @Override
    public void onStateChangedWithVersion(ResourceState state, float version) {
        this.activity.runOnUiThread(
                new ProgressSuccessRunnable(this, state, version)
        );
        // After posting, blocks the calling thread for 2 seconds, so the version message stays on
        // screen before the caller goes on.
        SystemClock.sleep(2000L);
    }

    @Override
    public void onStateFinished(ResourceState state) {
        Log.i("SplashAcivity", state.name());
        this.activity.runOnUiThread(
                new FinishUpdateRunnable(this, state)
        );
    }

    @Override
    public void onStateFailed(ResourceState state) {
        // A failure shows twice: as a toast raised from the calling thread and as red title text
        // set on the UI thread.
        ToastUtil.show(state.getDescription() + "错误 101");
        activity.runOnUiThread(
                new ErrorTextRunnable(this, state)
        );
    }
}
