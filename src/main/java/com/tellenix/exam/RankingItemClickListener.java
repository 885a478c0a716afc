/*
 * Forwards a tap on a ranking list row to pieChart.a, passing the row position and two true flags.
 */
package com.tellenix.exam;

import android.view.View;
import android.widget.AdapterView;

class RankingItemClickListener implements AdapterView.OnItemClickListener {
    final RankingByCredit ranking;

    RankingItemClickListener(RankingByCredit credit) {
        ranking = credit;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ranking.pieChart.a(position, true, true);
    }
}
