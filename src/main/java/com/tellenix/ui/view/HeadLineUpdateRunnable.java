/*
 * Shows the HeadLine view's current headline by restarting the slide animation on the content
 * view, then filling the title and description text views.
 */
package com.tellenix.ui.view;

import android.text.TextUtils;
import android.view.animation.TranslateAnimation;

class HeadLineUpdateRunnable implements Runnable {
    final HeadLine headLine;
    final TranslateAnimation animation;

    HeadLineUpdateRunnable(HeadLine headLine, TranslateAnimation animation) {
        this.headLine = headLine;
        this.animation = animation;
    }

    @Override
    public void run() {
        // Clearing first stops any animation still running, so the new one starts from its
        // beginning.
        headLine.contentView.clearAnimation();
        this.headLine.contentView.startAnimation(this.animation);
        this.headLine.titleView.setText(headLine.headline.getTitle());
        // An empty description is replaced by the title on the headline bean itself, not just in
        // the display.
        if (TextUtils.isEmpty(headLine.headline.getDescription())) {
            headLine.headline.setDescription(headLine.headline.getTitle());
        }
        this.headLine.descriptionView.setText(headLine.headline.getDescription());
    }
}
