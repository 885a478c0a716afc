/*
 * Click listener that closes the PapersRankActivity it was built with.
 */
package com.tellenix.ui.activity;

import android.view.View;

class PapersRankFinishListener implements View.OnClickListener {
    final PapersRankActivity activity;

    PapersRankFinishListener(PapersRankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
