/*
 * Pages through the ads of a VideoHomePageBean, one ImageView per ad. instantiateItem builds the
 * image, loads it through ImageLoader, adds it to the container and attaches a BannerClickListener
 * when the ad has a link. The view itself is the page key, so isViewFromObject compares identity
 * and destroyItem removes that same view.
 */
package com.tellenix.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.tellenix.bean.BannerItemBean;
import com.tellenix.bean.VideoHomePageBean;
import com.tellenix.global.ImageOptions;
import com.tellenix.util.StringUtils;

public class BannerPagerAdapter extends PagerAdapter {

    private VideoHomePageBean homeData;

    public BannerPagerAdapter(VideoHomePageBean homeData) {
        this.homeData = homeData;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Reads getAds() on every call, so the count follows the list homeData currently holds
        // once notifyDataSetChanged is called.
        return homeData.getAds().size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        BannerItemBean banner = (BannerItemBean) homeData.getAds().get(position);

        ImageView mImage = new ImageView(container.getContext());
        // The image path is the base path with the ad's picture path appended and no separator
        // added. For example, "img/" plus "a.jpg" gives "img/a.jpg".
        ImageLoader.getInstance().displayImage(homeData.getBasepath().concat(banner.getAdpic()), mImage, ImageOptions.defaultOptions());

        RelativeLayout.LayoutParams imgPrams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        mImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        container.addView(mImage, imgPrams);

        // Ads with an empty link get no click handler.
        if (StringUtils.isNotEmpty(banner.getLink())) {
            mImage.setOnClickListener(new BannerClickListener(this, container, banner));
        }
        return mImage;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (View) object == view;
    }
}
