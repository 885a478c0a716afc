/*
 * Runnable that builds a fresh animator for a MiniNotification through ImageAnimator, sets its
 * repeat count and starts it, so each run plays the animation from the start.
 */
package com.tellenix.ui.widget;

import android.animation.ObjectAnimator;

import com.tellenix.helper.ImageAnimator;

class AnimatorRepeatRunnable implements Runnable {
    final MiniNotification notification;
    final int repeatCount;

    AnimatorRepeatRunnable(MiniNotification notification, int repeatCount) {
        this.notification = notification;
        this.repeatCount = repeatCount;
    }

    @Override
    public void run() {
        ObjectAnimator animator = ImageAnimator.createAnimator(notification);
        // ObjectAnimator repeats this many extra times, so 2 plays the animation three times.
        animator.setRepeatCount(repeatCount);
        animator.start();
    }
}
