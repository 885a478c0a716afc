/*
 * Forwards each frame of an integer ValueAnimator to the remind rule dialog, which shows the step
 * for the animated value; a non-Integer animated value fails the cast.
 */
package com.tellenix.ui.dialog;

import android.animation.ValueAnimator;

class DailyRemindAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final DailyTraningRemindRuleDialog dialog;

    DailyRemindAnimatorListener(DailyTraningRemindRuleDialog dailyTraningRemindRuleDialog) {
        dialog = dailyTraningRemindRuleDialog;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        Integer value = ((Integer) valueAnimator.getAnimatedValue());
        dialog.showRemindStep(value);
    }
}
