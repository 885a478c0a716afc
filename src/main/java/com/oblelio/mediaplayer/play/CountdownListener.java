/*
 * On each frame of the countdown animation, formats the animated number into the
 * someSecondsOepnNext string and shows it as a tip.
 */
package com.oblelio.mediaplayer.play;

import android.animation.ValueAnimator;

import com.oblelio.ccvideo.R;

class CountdownListener implements android.animation.ValueAnimator.AnimatorUpdateListener {
    final CCVideoView view;

    CountdownListener(CCVideoView cCVideoView) {
        this.view = cCVideoView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values, as ValueAnimator.ofInt does, or this cast
        // throws.
        Integer integer = (Integer) animation.getAnimatedValue();
        view.showTip(view.getContext().getString(R.string.someSecondsOepnNext, integer), 5000);
    }
}
