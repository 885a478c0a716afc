/*
 * Mirrors each frame of an integer-valued animation into the score text of a
 * TopicScoreDialogFragment, so the number counts along with the animator.
 */
package com.tellenix.ui.dialog;

import android.animation.ValueAnimator;

 class DigitUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final TopicScoreDialogFragment fragment;
   DigitUpdateListener(TopicScoreDialogFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
      // The cast needs an animator built from int values; a float-valued animator would throw
      // ClassCastException here.
      Integer value = (Integer) animation.getAnimatedValue();
      fragment.scoreView.setText(String.valueOf(value));
    }
  }
