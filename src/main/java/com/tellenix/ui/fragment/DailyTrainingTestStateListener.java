/*
 * Toggles DailyTrainingFragment's test-info panel on each click, using slideOpened as the current
 * state. When open, it hides the panel and shows the dash line; when closed, it does the reverse.
 * Both branches swap the state icon.
 */
package com.tellenix.ui.fragment;

import android.view.View;

class DailyTrainingTestStateListener implements View.OnClickListener {
    final DailyTrainingFragment fragment;

    DailyTrainingTestStateListener(DailyTrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (this.fragment.slideOpened) {
            this.fragment.mIvTestState.setImageResource(2130838107);
            this.fragment.mTestInfoLayout.setVisibility(View.GONE);
            this.fragment.mIvDashLine.setVisibility(View.VISIBLE);
        } else {
            this.fragment.mTestInfoLayout.setVisibility(View.VISIBLE);
            this.fragment.mIvTestState.setImageResource(2130838106);
            this.fragment.mIvDashLine.setVisibility(View.GONE);
        }
        // Flipped after the views change, so the branch above reads the state from before this
        // click.
        this.fragment.slideOpened = !this.fragment.slideOpened;
    }
}
