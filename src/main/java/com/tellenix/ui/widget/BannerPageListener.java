/*
 * Page-change listener for a Banner: on each selected page it shows the matching indicator image
 * as selected and every other one as unselected, and it ignores scroll callbacks.
 */
package com.tellenix.ui.widget;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.tellenix.util.CollectionUtils;

class BannerPageListener implements ViewPager.OnPageChangeListener {
    final Banner banner;

    BannerPageListener(Banner banner) {
        this.banner = banner;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        //切换指示器的位置
        if (!CollectionUtils.isEmpty(banner.indicatorViews)) {
            for (ImageView im : banner.indicatorViews) {
                // Maps the pager position onto a real page, so with pageCount 3, position 7 gives
                // 1 and selects the indicator whose Integer tag is 1; pageCount must be non-zero
                // because it is the divisor.
                if (position % banner.pageCount == (int) im.getTag()) {
                    im.setImageResource(R.mipmap.ic_indicator_selected);
                } else {
                    im.setImageResource(R.mipmap.ic_indicator_unselected);
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
