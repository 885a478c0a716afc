/*
 * Chains animations on TopicPayActivity: when the watched animation ends, the practice tab label
 * starts the activity's tabAnimation. Start and repeat events are ignored, so nothing happens
 * until the end.
 */
package com.tellenix.ui.activity;

import android.view.animation.Animation;

class TopicPayAnimationListener implements Animation.AnimationListener {
    final TopicPayActivity activity;

    TopicPayAnimationListener(final TopicPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        this.activity.mPracticeText.startAnimation(this.activity.tabAnimation);
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
    }

    @Override
    public void onAnimationStart(final Animation animation) {
    }
}
