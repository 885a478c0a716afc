/*
 * Reacts to page changes in the download list's ViewPager by sliding the tab cursor and swapping
 * the tab text colours. Page changes made by TabClickListener's setCurrentItem arrive here as
 * well.
 */
package com.tellenix.video.download;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * 翻页时移动标签下的游标并切换标签文字颜色；第 0 页为已下载，第 1 页为下载中
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
    private static final int UNSELECTED_COLOR = 0x99FFFFFF;
    final DownloadListActivity activity;

    PageChangeListener(DownloadListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        Animation anim;
        if (position == 0) {
            // Any position other than 0 is treated as the second page. The cursor slides from the
            // other tab's offset, cursorWidth, back to 0.
            anim = new TranslateAnimation(activity.cursorWidth, 0, 0.0f, 0.0f);
            activity.downloadingTab.setTextColor(UNSELECTED_COLOR);
            activity.downloadedTab.setTextColor(Color.WHITE);
        } else {
            anim = new TranslateAnimation(0, activity.cursorWidth, 0.0f, 0.0f);
            activity.downloadingTab.setTextColor(Color.WHITE);
            activity.downloadedTab.setTextColor(UNSELECTED_COLOR);
        }
        // Keeping the end state holds the cursor under the chosen tab after the 300 ms slide,
        // because only the drawing moves, not the view itself.
        anim.setFillAfter(true);
        anim.setDuration(300);
        activity.cursor.startAnimation(anim);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
