/*
 * Draws and animates a ring-shaped progress spinner as a Drawable for a host view. An endless
 * linear Animation started on the parent view calls applyCycle with the fraction of the current
 * cycle. applyCycle updates the arc trims and rotation in a CircularProgressState, and draw
 * rotates the canvas and lets that state paint the arc. A ProgressAnimationListener, given this
 * drawable and the state, is attached to the same animation.
 */
package com.tellenix.ui.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

/**
 * 圆环加载动画：弧线先伸长再收短并随之转动，每圈换下一种颜色，五圈转满一周
 */
public class MediaPlayerCore extends Drawable implements Animatable {
    private static final long CYCLE_DURATION = 1332L;
    private static final float MIN_ARC = 0.03f;
    private static final float MAX_ARC = 0.8f;
    private static final float DEGREES_PER_CYCLE = 360f / 5f;

    /**
     * Counts whole cycles, which are added to the current fraction when the rotation is computed.
     * For example, an offset of 2 at fraction 0.5 gives (2 + 0.5) × 72 = 180 degrees.
     */
    float rotationOffset;
    boolean resetPending;

    private final View parent;
    private final CircularProgressState state;
    private final Animation animation;
    private float rotation;

    public MediaPlayerCore(View parent) {
        this.parent = parent;
        state = new CircularProgressState(new DrawableCallbackAdapter(this));
        state.setColorSchemeColors(new int[]{Color.DKGRAY});
        // 3 dp converted to pixels, for example 6 px at density 2.
        state.setStrokeWidth(3 * parent.getResources().getDisplayMetrics().density);
        state.setAlpha(255);
        animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                applyCycle(interpolatedTime);
            }
        };
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(CYCLE_DURATION);
        animation.setAnimationListener(new ProgressAnimationListener(this, state));
    }

    /**
     * 前半圈弧头前伸到最长，后半圈弧尾追上到最短；下一圈从这一圈弧头所在处接着走
     */
    private void applyCycle(float time) {
        // Taking the value modulo 1 drops whole turns from the arc head.
        float head = state.getStartTrimEnd() % 1f;
        // The arc grows by 0.77, from 0.03 to 0.8. Over one cycle, at time 0.25 the trims are head
        // − 0.03 and head + 0.385. At 0.75 they are head + 0.355 and head + 0.77. At 1 they are
        // head + 0.74 and head + 0.77, back to the 0.03 minimum but 0.77 further along.
        float grow = MAX_ARC - MIN_ARC;
        if (time <= 0.5f) {
            state.setStartTrim(head - MIN_ARC);
            state.setEndTrim(head + grow * time * 2f);
        } else {
            state.setStartTrim(head - MIN_ARC + grow * (time - 0.5f) * 2f);
            state.setEndTrim(head + grow);
        }
        // The state's own rotation gains a quarter over each cycle and is wrapped into the range 0
        // to 1.
        state.setRotation((state.getRotationStart() + 0.25f * time) % 1f);
        rotation = (rotationOffset + time) * DEGREES_PER_CYCLE;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int saveCount = canvas.save();
        // Saving and restoring around the rotation keeps it from affecting anything else drawn on
        // this canvas.
        canvas.rotate(rotation, bounds.exactCenterX(), bounds.exactCenterY());
        state.draw(canvas, bounds);
        canvas.restoreToCount(saveCount);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        state.updateRingRadius(bounds.width(), bounds.height());
    }

    @Override
    public void setAlpha(int alpha) {
        state.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        state.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // The ring covers only part of its bounds, so the rest stays see-through.
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * 正在显示弧线时重新开始，先跑一圈半长的过渡，再由动画监听恢复正常时长
     */
    @Override
    public void start() {
        animation.reset();
        state.storeOriginals();
        // Unequal trims mean an arc of nonzero length is showing.
        if (state.getEndTrim() != state.getStartTrim()) {
            resetPending = true;
            animation.setDuration(CYCLE_DURATION / 2);
        } else {
            state.setColorIndex(0);
            state.resetOriginals();
            animation.setDuration(CYCLE_DURATION);
        }
        parent.startAnimation(animation);
    }

    @Override
    public void stop() {
        // Clearing the parent's animation stops the calls to applyCycle. The rotation then goes
        // back to 0, the arrow is hidden, and the state returns to its first color with its
        // originals reset.
        parent.clearAnimation();
        rotation = 0f;
        state.setArrowShown(false);
        state.setColorIndex(0);
        state.resetOriginals();
    }

    @Override
    public boolean isRunning() {
        return animation.hasStarted() && !animation.hasEnded();
    }
}
