/*
 * Builds a pulse animation that scales a view up by 10% and back.
 */
package com.tellenix.helper;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

/**
 * 轻微放大再还原的“跳动”动画，用来提示有新内容
 */
public class ImageAnimator {
    private static final long DURATION = 600L;

    /**
     * X and Y both run 1 to 1.1 to 1 over 600 ms, so the view ends at its normal size. The
     * animator is only returned, so the caller must start it.
     */
    public static ObjectAnimator createAnimator(View view) {
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f, 1f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f, 1f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY);
        animator.setDuration(DURATION);
        return animator;
    }
}
