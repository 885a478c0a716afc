/*
 * Places DailyTrainingFragment's marker along a progress line and animates its top circle in. It
 * reads view widths and positions, so it gives useful results only after layout has run.
 */
package com.tellenix.ui.fragment;

import android.view.animation.ScaleAnimation;

class LineProgressAnimTask implements Runnable {
    final DailyTrainingFragment fragment;
    final float offset;

    LineProgressAnimTask(DailyTrainingFragment fragment, float offset) {
        this.fragment = fragment;
        this.offset = offset;
    }

    @Override
    public void run() {
        // offset is a percentage of the line width. For example, width 400 and offset 25 give 100
        // px; with left 20 and a circle width of 30, the marker x becomes 20 + 100 - 30 = 90.
        int offsetWidth = (int) ((((float) this.fragment.mLlLineView.getWidth()) * this.offset) / 100.0f);
        int startLocation = (this.fragment.mLlLineView.getLeft() + offsetWidth) - this.fragment.mIvCircle.getWidth();
        // At 0 percent, the marker layout keeps its laid-out position.
        if (this.offset != 0.0f) {
            this.fragment.mLocalLayout.setX((float) startLocation);
        }
        // Scales both axes from 0 to 1 about a self-relative pivot at the horizontal centre and
        // bottom edge, starting 300 ms late and lasting 800 ms.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, 1, 0.5f, 1, 1.0f);
        scaleAnimation.setDuration(800);
        scaleAnimation.setStartOffset(300);
        this.fragment.mIvCircleTop.startAnimation(scaleAnimation);
    }
}
