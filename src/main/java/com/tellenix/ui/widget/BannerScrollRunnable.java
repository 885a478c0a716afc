/*
 * Moves a Banner's ViewPager forward by one page with smooth scrolling, and runs once
 * BannerTimerTask has posted it.
 */
package com.tellenix.ui.widget;

import com.tellenix.util.LogUtil2;

class BannerScrollRunnable implements Runnable {
    final BannerTimerTask task;

    BannerScrollRunnable(BannerTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        LogUtil2.debug("Banner", "go");
        // Without an adapter there are no pages, so the step is skipped.
        if (task.banner.viewPager.getAdapter() != null) {
            int currentItem = task.banner.viewPager.getCurrentItem();
            task.banner.viewPager.setCurrentItem(currentItem + 1, true);
        }
    }
}
