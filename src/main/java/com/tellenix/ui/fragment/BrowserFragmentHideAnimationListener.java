/*
 * Sets the fragment's bottom layout to GONE once the animation it listens to ends; the start and
 * repeat callbacks do nothing.
 */
package com.tellenix.ui.fragment;

import android.view.View;
import android.view.animation.Animation;

class BrowserFragmentHideAnimationListener implements Animation.AnimationListener {
    final BrowserFragment fragment;

    BrowserFragmentHideAnimationListener(BrowserFragment browserFragment) {
        fragment = browserFragment;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE, not INVISIBLE, so the layout also gives up its space.
        fragment.mLayoutBottom.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
