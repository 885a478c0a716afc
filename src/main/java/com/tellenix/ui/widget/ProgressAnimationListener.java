package com.tellenix.ui.widget;

import android.view.animation.Animation;

/**
 * Listener providing logic to be invoked during the animation of
 * {@link MediaPlayerCore} objects.
 */
class ProgressAnimationListener
        implements Animation.AnimationListener {
    final MediaPlayerCore widget;
    final CircularProgressState state;

    ProgressAnimationListener(MediaPlayerCore widget,CircularProgressState state){
        this.widget=widget;
        this.state=state;
    }
    @Override
    public void onAnimationStart(Animation animation) {
        widget.rotationOffset = 0f;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // do nothing
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // Take the snapshot before changing the color and start trim, so the next cycle animates
        // from where this one stopped.
        state.storeOriginals();
        state.goToNextColor();
        // the next cycle starts where the previous one ended
        state.setStartTrim(state.getEndTrim());
        // A pending reset brings the next cycle back to the normal duration and hides the arrow.
        if (widget.resetPending) {
            // a pending reset restores the normal duration and hides the arrow
            widget.resetPending = false;
            animation.setDuration(1332L);
            state.setArrowShown(false);
        } else {
            // The rotation offset steps by one and wraps past 4. For example, (4 + 1) % 5 gives 0.
            widget.rotationOffset = (widget.rotationOffset + 1) % 5.0F;
        }
    }
}
