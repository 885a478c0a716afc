/*
 * Static factories for view animations and a value animator, defaulting to 400 ms. Overloads
 * funnel into a few full forms: alpha, fade-in and fade-out animations go through the
 * four-argument createAlphaAnimation, and rotations go through the eight-argument
 * createRotateAnimation. Alpha and rotate factories attach a listener only when it is non-null,
 * while the scale factories pass it through as given. overridePageTransition applies a fixed enter
 * and exit animation pair to an activity.
 */
package com.tellenix.util;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

public class AnimationHelper {

	/**
	 * Milliseconds; used by setDuration in every overload that takes no duration, including
	 * createIntAnimator.
	 */
	public static final long DEFAULT_DURATION = 400L;

	public static AlphaAnimation createAlphaAnimation(float fromAlpha, float toAlpha) {
		return createAlphaAnimation(fromAlpha, toAlpha, DEFAULT_DURATION, null);
	}

	public static AlphaAnimation createAlphaAnimation(float fromAlpha, float toAlpha, long duration) {
		return createAlphaAnimation(fromAlpha, toAlpha, duration, null);
	}

	/**
	 * The base for every alpha, fade-in and fade-out factory; a null listener leaves the animation
	 * without one.
	 */
	public static AlphaAnimation createAlphaAnimation(float fromAlpha, float toAlpha, long duration,
			Animation.AnimationListener animationListener) {
		AlphaAnimation alphaAnimation = new AlphaAnimation(fromAlpha, toAlpha);
		alphaAnimation.setDuration(duration);
		if (animationListener != null) {
			alphaAnimation.setAnimationListener(animationListener);
		}
		return alphaAnimation;
	}

	public static AlphaAnimation createAlphaAnimation(float fromAlpha, float toAlpha, Animation.AnimationListener animationListener) {
		return createAlphaAnimation(fromAlpha, toAlpha, DEFAULT_DURATION, animationListener);
	}

	public static RotateAnimation createRotateAnimation() {
		return createRotateAnimation(DEFAULT_DURATION, null);
	}

	/**
	 * Full form: the pivot types and values go to RotateAnimation unchanged, and the duration is
	 * in milliseconds.
	 */
	public static RotateAnimation createRotateAnimation(float fromDegrees, float toDegrees,
			int pivotXType, float pivotXValue, int pivotYType, float pivotYValue, long duration,
			Animation.AnimationListener animationListener) {
		RotateAnimation rotateAnimation = new RotateAnimation(fromDegrees, toDegrees, pivotXType, pivotXValue,
				pivotYType, pivotYValue);
		rotateAnimation.setDuration(duration);
		if (animationListener != null) {
			rotateAnimation.setAnimationListener(animationListener);
		}
		return rotateAnimation;
	}

	public static RotateAnimation createRotateAnimation(long duration) {
		return createRotateAnimation(duration, null);
	}

	/**
	 * Turns from 0 to 359 degrees about the view's own center, because RELATIVE_TO_SELF with 0.5
	 * puts each pivot at half the width and height.
	 */
	public static RotateAnimation createRotateAnimation(long duration, Animation.AnimationListener animationListener) {
		return createRotateAnimation(0F, 359F, RotateAnimation.RELATIVE_TO_SELF, 0.5F,
				RotateAnimation.RELATIVE_TO_SELF, 0.5F, duration, animationListener);
	}

	public static RotateAnimation createRotateAnimation(Animation.AnimationListener animationListener) {
		return createRotateAnimation(DEFAULT_DURATION, animationListener);
	}

	/**
	 * overridePendingTransition affects the transition already pending, so call this right after
	 * startActivity or finish.
	 */
	public static void overridePageTransition(Activity activity) {
		// enter and exit animation resources
		activity.overridePendingTransition(2130968586, 2130968587);
	}

	public static AlphaAnimation createFadeOut() {
		return createFadeOut(DEFAULT_DURATION, null);
	}

	public static AlphaAnimation createFadeOut(long duration) {
		return createFadeOut(duration, null);
	}

	/**
	 * Fades from fully opaque (1.0) to fully transparent (0.0) through createAlphaAnimation.
	 */
	public static AlphaAnimation createFadeOut(long duration, Animation.AnimationListener animationListener) {
		return createAlphaAnimation(1.0f, 0.0f, duration, animationListener);
	}

	public static AlphaAnimation createFadeOut(Animation.AnimationListener animationListener) {
		return createFadeOut(DEFAULT_DURATION, animationListener);
	}

	/**
	 * Goes straight to the base alpha factory from 0.0 to 1.0 instead of chaining through other
	 * createFadeIn overloads.
	 */
	public static AlphaAnimation createFadeIn() {
		return createAlphaAnimation(0.0f, 1.0f, DEFAULT_DURATION, null);
	}

	public static AlphaAnimation createFadeIn(long duration) {
		return createAlphaAnimation(0.0f, 1.0f, duration, null);
	}

	public static AlphaAnimation createFadeIn(long duration, Animation.AnimationListener animationListener) {
		return createAlphaAnimation(0.0f, 1.0f, duration, animationListener);
	}

	public static AlphaAnimation createFadeIn(Animation.AnimationListener animationListener) {
		return createAlphaAnimation(0.0f, 1.0f, DEFAULT_DURATION, animationListener);
	}

    public static ScaleAnimation createScaleOut(long duration) {
        return createScaleOut(duration, null);
    }

    /**
     * Scales both axes from 1 to 0; the last two arguments are absolute pivot coordinates, so the
     * view shrinks toward the point 1 px right of and 1 px below its top-left corner.
     */
    public static ScaleAnimation createScaleOut(long duration, Animation.AnimationListener animationListener) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f ,
                1.0f, 1.0f);
        scaleAnimation.setDuration(duration);
        // Unlike the alpha and rotate factories, this passes a null listener straight to
        // setAnimationListener.
        scaleAnimation.setAnimationListener(animationListener);
        return scaleAnimation;
    }

    public static ScaleAnimation createScaleOut(Animation.AnimationListener animationListener) {
        return createScaleOut(DEFAULT_DURATION, animationListener);
    }

    public static ScaleAnimation createScaleIn(long duration) {
        return createScaleIn(duration, null);
    }

    /**
     * The reverse of createScaleOut: both axes grow from 0 to 1 about the same (1, 1) px pivot.
     */
    public static ScaleAnimation createScaleIn(long duration, Animation.AnimationListener animationListener) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f ,
                1.0f, 1.0f);
        scaleAnimation.setDuration(duration);
        scaleAnimation.setAnimationListener(animationListener);
        return scaleAnimation;
    }

    public static ScaleAnimation createScaleIn(Animation.AnimationListener animationListener) {
        return createScaleIn(DEFAULT_DURATION, animationListener);
    }


    /**
     * Emits int values from startInt to endInt over 400 ms and calls the listener on each frame;
     * the animator is returned unstarted, so the caller must call start().
     */
    public static ValueAnimator createIntAnimator(int startInt, int endInt,
                                                 ValueAnimator.AnimatorUpdateListener listener) {
        ValueAnimator animator = ValueAnimator.ofInt(startInt, endInt);
        animator.addUpdateListener(listener);
        animator.setDuration(DEFAULT_DURATION);
        return animator;
    }

}
