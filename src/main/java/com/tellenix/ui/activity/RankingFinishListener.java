/*
 * Click listener that closes the RankingMainPageActivity it was built with.
 */
package com.tellenix.ui.activity;

import android.view.View;

class RankingFinishListener implements View.OnClickListener {
    final RankingMainPageActivity activity;

    RankingFinishListener(RankingMainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
