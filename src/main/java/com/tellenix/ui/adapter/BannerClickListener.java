/*
 * Click handler that BannerPagerAdapter attaches to a banner image. It opens Browser2Activity with
 * the banner's getZhuanye value and its link.
 */
package com.tellenix.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.tellenix.bean.BannerItemBean;
import com.tellenix.bean.doorbell.Broswer2DoorBell;
import com.tellenix.ui.activity.Browser2Activity;

class BannerClickListener implements View.OnClickListener {
    final BannerPagerAdapter adapter;
    final ViewGroup container;
    final BannerItemBean bean;

    BannerClickListener(BannerPagerAdapter adapter, ViewGroup container, BannerItemBean bean) {
        this.adapter = adapter;
        this.container = container;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The container's context is cast to Activity, so the pager must sit in an Activity
        // context or the cast throws ClassCastException.
        Browser2Activity.start((Activity) container.getContext(), new Broswer2DoorBell(bean.getZhuanye(), bean.getLink()));
    }
}
