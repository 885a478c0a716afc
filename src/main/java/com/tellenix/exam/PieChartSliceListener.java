/*
 * Slice callback for the ranking pie chart that fills RankingByCredit's rankTitleText with the
 * slice's count, or with its score range, count and percentage.
 */
package com.tellenix.exam;

import android.view.View;
import android.view.animation.AlphaAnimation;

import com.zgy.piechartview.PieChartView;

import java.math.BigDecimal;

class PieChartSliceListener implements com.zgy.piechartview.a_2 {
    final RankingByCredit ranking;

    PieChartSliceListener(RankingByCredit credit) {
        ranking = credit;
    }

    @Override
    public void a(PieChartView view, int index, String label, float value, float ratio, boolean countOnly, float animationTime) {
        // ratio becomes a one-decimal percentage rounded half up, so 0.1234 gives 12.3.
        BigDecimal percent = (new BigDecimal(100.0F * ratio)).setScale(1, BigDecimal.ROUND_HALF_UP);
        String[] scoreRanges = new String[]{"91-100", "81-90", "71-80", "61-70", "51-60", "0-50"};
        if(countOnly) {
            ranking.rankTitleText.setText("人数: " + (int)value);
        } else {
            for(int i = 0; i < 6; ++i) {
                // The range is found by matching the count against itemSizes, not by index;
                // itemSizes[0] is the 91-100 bucket, and equal counts leave the last match shown.
                if((int)value == ranking.itemSizes[i]) {
                    ranking.rankTitleText.setText("分数段: " + scoreRanges[i] + "\r\n" + "人数: " + (int)value + "\r\n" + "百分比: " + percent + "%");
                }
            }
        }

        ranking.rankTitleText.setVisibility(View.VISIBLE);
        // The text fades from 0.1 to full opacity over three times animationTime milliseconds.
        AlphaAnimation animation = new AlphaAnimation(0.1F, 1.0F);
        animation.setDuration((int)(3.0F * animationTime));
        ranking.rankTitleText.startAnimation(animation);
    }
}
