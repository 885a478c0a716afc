/*
 * Handles a click on the first RankingByCredit tab: it swaps the two tab backgrounds, shows
 * chartLayout, rankIcon and scoreText, hides chartPanel, turns useListMode on and redraws with
 * refreshView.
 */
package com.tellenix.exam;

import android.view.View;

class RankingTabOneClickListener implements View.OnClickListener {
    final RankingByCredit ranking;

    RankingTabOneClickListener(RankingByCredit credit) {
        ranking = credit;
    }

    public void onClick(View view) {
        ranking.secondTabButton.setBackgroundResource(R.drawable.toptab_left);
        ranking.firstTabButton.setBackgroundResource(R.drawable.toptab_left_pick4);
        ranking.chartLayout.setVisibility(View.VISIBLE);
        ranking.rankIcon.setVisibility(View.VISIBLE);
        ranking.scoreText.setVisibility(View.VISIBLE);
        ranking.chartPanel.setVisibility(View.GONE);
        // isLoaded ends up false whatever it was before.
        if(ranking.isLoaded) {
            ranking.isLoaded = false;
        }

        ranking.useListMode = true;
        ranking.refreshView();
    }
}
