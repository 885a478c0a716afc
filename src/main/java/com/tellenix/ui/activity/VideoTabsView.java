/*
 * Fills the video tab screen on StatefulLayout. loadData asks the activity for the video list, and
 * the success view is the static VideoActivity.contentLayout. onSuccess builds a VideoPagerAdapter
 * over VideoActivity.videoList and links it to the tab layout; error text comes from
 * activity.errorMessage.
 */
package com.tellenix.ui.activity;

import android.content.Context;
import android.view.View;

import com.tellenix.ui.adapter.VideoPagerAdapter;
import com.tellenix.ui.view.StatefulLayout;

class VideoTabsView extends StatefulLayout {

    VideoTabsView(VideoActivity videoActivity, Context context) {
        super(context);
        this.activity=videoActivity;
        initViews();
    }
    final VideoActivity activity;

    @Override
    public View createSuccessView3() {
        return VideoActivity.contentLayout;
    }

    @Override
    public Object loadData() {
        return activity.loadVideoList();
    }

    @Override
    public CharSequence getErrorMessage() {
        return activity.errorMessage;
    }

    @Override
    public void onSuccess() {
        // With no static viewPager there is nothing to attach an adapter to, so setup is skipped.
        if (VideoActivity.viewPager == null) {
            return;
        }
        VideoActivity.videoListAdapter = new VideoPagerAdapter(activity,
                VideoActivity.videoList);
        VideoActivity.viewPager.setAdapter(VideoActivity.videoListAdapter);

        // setupWithViewPager runs after setAdapter so the tabs are built from the adapter's pages.
        VideoActivity.tabLayout.setupWithViewPager(VideoActivity.viewPager);
        VideoActivity.tabLayout.setTabsFromPagerAdapter(VideoActivity.videoListAdapter);
    }
}
