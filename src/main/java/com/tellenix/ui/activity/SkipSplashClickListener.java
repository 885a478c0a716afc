/*
 * On click, skips the splash countdown and moves straight on through onStart2.
 */
package com.tellenix.ui.activity;

import android.view.View;

class SkipSplashClickListener implements View.OnClickListener{
    final SplashActivity activity;
    SkipSplashClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.countdownAnimator != null) {
            // Listeners are removed before cancel, because a cancelled animator also reports its
            // end and onStart2 would otherwise run twice.
            activity.countdownAnimator.removeAllListeners();
            activity.countdownAnimator.cancel();
        }
        activity.onStart2();
    }
}
