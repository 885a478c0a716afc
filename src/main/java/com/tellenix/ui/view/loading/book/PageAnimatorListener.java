/*
 * Resets a page view to zero Y rotation whenever its flip animation stops.
 */
package com.tellenix.ui.view.loading.book;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * When a flip ends the page turns back to the right half, where it looks like the pages under it,
 * so the next round can flip it again.
 */
class PageAnimatorListener extends AnimatorListenerAdapter {
    final BookLoading loading;
    final View page;

    PageAnimatorListener(BookLoading loading, View page) {
        this.loading = loading;
        this.page = page;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        page.setRotationY(0f);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // A cancelled flip is reset the same way as a finished one, so stopping the animation
        // midway never leaves a page turned partway.
        page.setRotationY(0f);
    }
}
