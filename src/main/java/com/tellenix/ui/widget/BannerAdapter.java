/*
 * Builds banner image pages from an ads list and reports a fixed large count so swiping appears to
 * loop. The constructor stores the list size in the shared Banner's pageCount, which
 * instantiateItem uses to wrap each position. Each page's ImageView is both added to the container
 * and returned as its key.
 */
package com.tellenix.ui.widget;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.tellenix.bean.AdsBean;
import com.tellenix.bean.BannerItemBean;

class BannerAdapter extends PagerAdapter {
    private AdsBean ads;
    final Banner banner;

    public BannerAdapter(Banner banner, AdsBean ads) {
        this.banner = banner;
        this.ads = ads;
        // The list must be non-empty, because instantiateItem divides by this count.
        banner.pageCount = ads.getList().size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    // large fixed count so the pages can loop; positions are wrapped by pageCount
    @Override
    public int getCount() {
        return 10000;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // With 3 ads, position 7 maps to 7 % 3 = 1, the second ad.
        BannerItemBean item = ads.getList().get(position % banner.pageCount);
        BannerItemView iv = new BannerItemView(container.getContext());
        iv.setData(item, ads.getBasepath());
        iv.execute2();
        container.addView(iv.getImageView());
        return iv.getImageView();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (View) object == view;
    }

}
