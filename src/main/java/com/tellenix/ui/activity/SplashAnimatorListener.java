/*
 * Moves the splash screen on by calling onStart2 when its countdown animation ends; start, cancel
 * and repeat events are ignored.
 */
package com.tellenix.ui.activity;

import android.animation.Animator;

class SplashAnimatorListener implements Animator.AnimatorListener {
    final SplashActivity activity;
    SplashAnimatorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.onStart2();
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
