/*
 * Copies each animated value into the fragment's circular progress view, so the animator drives
 * that progress frame by frame.
 */
package com.tellenix.ui.fragment;

import android.animation.ValueAnimator;

class TopicLib2ProgressUpdater implements ValueAnimator.AnimatorUpdateListener {
  final TopicLib2Fragment fragment;

  TopicLib2ProgressUpdater(TopicLib2Fragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onAnimationUpdate(ValueAnimator animation) {
    // The cast needs an integer animator such as ValueAnimator.ofInt; a float animator would make
    // it throw ClassCastException.
    Integer valueTemp = (Integer) animation.getAnimatedValue();
    fragment.mCpCircleProgress.setProgress(valueTemp);
  }
}
