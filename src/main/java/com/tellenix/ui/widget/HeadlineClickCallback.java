/*
 * When a headline is selected, opens NewsDetailActivity with a NewsDetailDoorBell built from the
 * layout data's base path and that headline; the layout's context must be an Activity for the cast
 * to work.
 */
package com.tellenix.ui.widget;

import android.app.Activity;

import com.tellenix.bean.NewsFgtBean.HeadlineBean;
import com.tellenix.bean.doorbell.NewsDetailDoorBell;
import com.tellenix.ui.activity.NewsDetailActivity;
import com.tellenix.ui.view.HeadlineSelectedListener;

class HeadlineClickCallback implements HeadlineSelectedListener {
    final NewsFgtTopLayout layout;

    HeadlineClickCallback(NewsFgtTopLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onHeadlineSelected(HeadlineBean headlineBean) {
        NewsDetailActivity.start((Activity) layout.getContext(), new NewsDetailDoorBell(layout.data.getBasepath(), headlineBean));
    }
}
