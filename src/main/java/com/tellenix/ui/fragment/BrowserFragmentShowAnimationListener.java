/*
 * Shows the fragment's bottom layout when the animation it listens to ends, but only if the
 * fragment's showBottom flag is still set at that moment.
 */
package com.tellenix.ui.fragment;

import android.view.View;
import android.view.animation.Animation;

class BrowserFragmentShowAnimationListener implements Animation.AnimationListener {
    final BrowserFragment fragment;

    BrowserFragmentShowAnimationListener(BrowserFragment browserFragment) {
        fragment = browserFragment;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The flag is read at the end, not the start, so a change made while the animation runs
        // decides whether the layout appears.
        if (fragment.showBottom) {
            fragment.mLayoutBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
