package com.tellenix.ui.fragment;

import android.view.View;

/**
 * Toggles the test info panel; slideOpened is read before it is flipped, so it still holds the old
 * state here.
 */
class DailyTrainingTestStateListener implements View.OnClickListener {
    final DailyTrainingFragment fragment;

    DailyTrainingTestStateListener(DailyTrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        boolean z;

        if (this.fragment.slideOpened) {
            this.fragment.mIvTestState.setImageResource(2130838107);
            // 8 is View.GONE and 0 is View.VISIBLE.
            this.fragment.mTestInfoLayout.setVisibility(8);
            this.fragment.mIvDashLine.setVisibility(0);
        } else {
            this.fragment.mTestInfoLayout.setVisibility(0);
            this.fragment.mIvTestState.setImageResource(2130838106);
            this.fragment.mIvDashLine.setVisibility(8);
        }
        DailyTrainingFragment dailyTrainingFragment = this.fragment;
        if (this.fragment.slideOpened) {
            z = false;
        } else {
            z = true;
        }
        dailyTrainingFragment.slideOpened = z;
    }
}
