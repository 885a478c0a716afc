/*
 * Keeps TopicPayActivity in step with its ViewPager: each page selection calls selectTab with the
 * new page index, and scroll progress is only logged.
 */
package com.tellenix.ui.activity;

import android.support.v4.view.ViewPager;

import com.tellenix.util.LogUtil2;

class TopicPayPageChangeListener implements ViewPager.OnPageChangeListener {
    final TopicPayActivity activity;

    TopicPayPageChangeListener(final TopicPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(final int n) {
    }

    @Override
    public void onPageScrolled(final int n, final float n2, final int n3) {
        // ViewPager calls this on every scroll frame, so this verbose log can be very frequent
        // while swiping.
        LogUtil2.logVerbose(TopicPayActivity.TAG, "Position:" + n + "positionOffset:" + n2 + "positionOffsetPixels" + n3);
    }

    @Override
    public void onPageSelected(final int n) {
        this.activity.selectTab(n);
    }
}
