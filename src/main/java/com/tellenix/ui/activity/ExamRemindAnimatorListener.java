/*
 * On each animation frame, shows the animator's current integer value in activity.mDayTimer and
 * requests a redraw.
 */
package com.tellenix.ui.activity;

import android.animation.ValueAnimator;

class ExamRemindAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final ExamRemindActivity activity;

    ExamRemindAnimatorListener(ExamRemindActivity examRemindActivity) {
        activity = examRemindActivity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The cast needs an animator that produces Integer values; a float animator would throw
        // ClassCastException here.
        int now = (Integer) animator.getAnimatedValue();
        activity.mDayTimer.setText(String.valueOf(now));
        activity.mDayTimer.postInvalidate();
    }
}
