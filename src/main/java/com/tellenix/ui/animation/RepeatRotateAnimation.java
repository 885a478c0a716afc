/*
 * Rotation animation that tilts a view one way, then the other, and back upright around its center
 * in each 500 ms run.
 */
package com.tellenix.ui.animation;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 绕中心左右摆动一次的动画，配合 setRepeatCount 反复摆动以引起注意
 */
public class RepeatRotateAnimation extends Animation {
    /**
     * Peak tilt in each direction.
     */
    private static final float MAX_DEGREES = 20f;
    private static final long SWING_DURATION = 500L;

    private float pivotX;
    private float pivotY;

    public RepeatRotateAnimation() {
        setDuration(SWING_DURATION);
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // The pivot is the view's own center, so a 100 by 60 view turns around (50, 30).
        pivotX = width / 2f;
        pivotY = height / 2f;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // One full sine period per run: interpolated time 0.25 gives +20°, 0.5 gives 0, 0.75 gives
        // -20° and 1 gives 0 again, so repeats join without a jump.
        float degrees = (float) (MAX_DEGREES * Math.sin(2 * Math.PI * interpolatedTime));
        t.getMatrix().setRotate(degrees, pivotX, pivotY);
    }
}
