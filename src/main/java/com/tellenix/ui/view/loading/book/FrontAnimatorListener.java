/*
 * Update listener that BookLoading attaches to each page flip. Once play time passes 500 ms,
 * halfway through the 1000 ms linear flip where the page stands edge-on at -90 degrees, it moves
 * the page to the top of the drawing order.
 */
package com.tellenix.ui.view.loading.book;

import android.animation.ValueAnimator;
import android.view.View;

class FrontAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final BookLoading loading;
    final View view;
    /**
     * Per-flip flag, so bringToFront runs once rather than on every later frame.
     */
    boolean frontShown = false;

    FrontAnimatorListener(BookLoading loading, View view) {
        this.loading = loading;
        this.view = view;
        frontShown = false;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (animation.getCurrentPlayTime() > 500){
            //播放超过500毫秒时把该页移到最前面，只做一次
            if (!frontShown) {
                frontShown = true;
                view.bringToFront();
            }
        }
    }
}
