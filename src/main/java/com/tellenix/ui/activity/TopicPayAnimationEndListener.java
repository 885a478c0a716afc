/*
 * Animation listener whose start, repeat and end callbacks all do nothing; it only keeps a
 * reference to the TopicPayActivity it was made for.
 */
package com.tellenix.ui.activity;

import android.view.animation.Animation;

/**
 * 选中标签的动画：结束时什么也不做，下次选中再播放
 */
class TopicPayAnimationEndListener implements Animation.AnimationListener {
    final TopicPayActivity activity;

    TopicPayAnimationEndListener(final TopicPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
    }

    @Override
    public void onAnimationStart(final Animation animation) {
    }
}
