/*
 * Tab header click that switches the activity's ViewPager to a fixed page index. The page-change
 * listener then does the visual update.
 */
package com.tellenix.ui.activity;

import android.view.View;

class PapersRankTabClickListener implements View.OnClickListener {
    final PapersRankActivity activity;
    final int index;

    PapersRankTabClickListener(PapersRankActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        activity.viewPager.setCurrentItem(index);
    }
}
