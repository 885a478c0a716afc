/*
 * Handles a click on the second ranking tab by mirroring the first tab's visibility swap, with
 * useListMode turned off and a redraw at the end.
 */
package com.tellenix.exam;

import android.view.View;

class RankingTabTwoClickListener implements View.OnClickListener {
    final RankingByCredit ranking;

    RankingTabTwoClickListener(RankingByCredit credit) {
        ranking = credit;
    }

    public void onClick(View view) {
        ranking.secondTabButton.setBackgroundResource(R.drawable.toptab_right_pick4);
        ranking.firstTabButton.setBackgroundResource(R.drawable.toptab_left_pick3);
        ranking.chartLayout.setVisibility(View.GONE);
        ranking.rankIcon.setVisibility(View.GONE);
        ranking.scoreText.setVisibility(View.GONE);
        ranking.chartPanel.setVisibility(View.VISIBLE);
        // isRefreshing is cleared once a fetch starts, so later clicks reuse the data. refreshView
        // below runs before that fetch finishes, and the fetch's message 1 redraws again.
        if(ranking.isRefreshing) {
            (new RankingFetchThread(ranking)).start();
            ranking.isRefreshing = false;
        }

        ranking.useListMode = false;
        // isInitialized is cleared by RankingHandler after a network failure.
        if(!ranking.isInitialized) {
            ranking.showToast("网络超时，请连接网络");
        }

        ranking.refreshView();
    }
}
