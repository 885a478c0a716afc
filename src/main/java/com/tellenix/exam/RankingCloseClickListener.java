/*
 * Closes the RankingByCredit screen by calling finish when clicked.
 */
package com.tellenix.exam;

import android.view.View;

class RankingCloseClickListener implements View.OnClickListener {
    final RankingByCredit ranking;

    RankingCloseClickListener(RankingByCredit credit) {
        ranking = credit;
    }

    public void onClick(View view) {
        ranking.finish();
    }
}
