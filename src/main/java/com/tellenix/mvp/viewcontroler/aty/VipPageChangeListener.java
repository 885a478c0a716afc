/*
 * Shows or hides the video page's bottom bar as the pager changes page, only for courses that are
 * not VIP; the two scroll callbacks do nothing.
 */
package com.tellenix.mvp.viewcontroler.aty;

import android.support.v4.view.ViewPager;
import android.view.View;

class VipPageChangeListener implements ViewPager.OnPageChangeListener {
    final MediaPlayPage page;

    VipPageChangeListener(MediaPlayPage page) {
        this.page = page;
    }

    @Override
    public void onPageSelected(int position) {
        //非VIP课程在最后一页隐藏底部栏
        if (!page.pageSource.getVideoDetail().isVip()) {
            // The last page hides the bar and every other page shows it; with 3 tabs, position 2
            // hides it while positions 0 and 1 show it. VIP courses are skipped because onSuccess
            // has already hidden the bar for them.
            if (position == (page.viewController.mViewpager.getAdapter().getCount() - 1)) {
                page.viewController.mLlBottom.setVisibility(View.GONE);
            } else {
                page.viewController.mLlBottom.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
