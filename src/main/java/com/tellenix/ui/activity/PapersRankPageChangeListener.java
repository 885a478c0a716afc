/*
 * Reacts to ViewPager page changes by sliding the indicator image, recoloring the two tab labels
 * and setting the activity's rankType. Only onPageSelected does any work.
 */
package com.tellenix.ui.activity;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.tellenix.enumerate.TopicNetRankType;

/**
 * 换页时移动标示栏、切换标签颜色和排行类型
 */
class PapersRankPageChangeListener implements ViewPager.OnPageChangeListener {
    final PapersRankActivity activity;

    PapersRankPageChangeListener(PapersRankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Each tab slot spans the indicator width plus the offset on both sides. For example,
        // offset 20 and width 100 give a step of 140, so moving from tab 0 to tab 1 slides the
        // indicator from x 0 to x 140.
        int step = activity.indicatorOffset * 2 + activity.indicatorWidth;
        Animation animation = new TranslateAnimation(step * activity.currentTab, step * position, 0, 0);
        // FillAfter keeps the indicator at its end position once the 300 ms slide ends.
        animation.setFillAfter(true);
        animation.setDuration(300);
        activity.indicatorImage.startAnimation(animation);
        // currentTab is updated only after the animation is built, because the animation starts
        // from the old tab.
        activity.currentTab = position;
        // Any page other than 0 is treated as the collect rank.
        activity.rankType = position == 0 ? TopicNetRankType.WrongSetRank : TopicNetRankType.CollectRank;
        // The selected tab gets one color and the other tab gets the second color, so exactly one
        // label stands out.
        activity.firstTabText.setTextColor(Color.parseColor(position == 0 ? "#ffffff" : "#6496d8"));
        activity.secondTabText.setTextColor(Color.parseColor(position == 1 ? "#ffffff" : "#6496d8"));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
