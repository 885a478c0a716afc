/*
 * Click handler for one channel row: an exam-remind channel opens ExamRemindActivity, and any
 * other channel opens NewsListActivity with its id as a string and its title.
 */
package com.tellenix.ui.widget;

import android.app.Activity;
import android.view.View;

import com.tellenix.bean.NewsFgtBean.ChannelsBean;
import com.tellenix.mvp.presenter.activity.NewsListActivity;
import com.tellenix.ui.activity.ExamRemindActivity;
import com.tellenix.util.tools.ActivityLauncher;

class ChannelClickListener implements View.OnClickListener {
    final ChannelAdapter adapter;
    final ChannelsBean bean;

    ChannelClickListener(ChannelAdapter adapter, ChannelsBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (bean.isExamRemind()) {
            // The layout's context is cast to Activity, so the layout must live in an Activity.
            ActivityLauncher.launch((Activity) adapter.layout.getContext(), ExamRemindActivity.class);
        } else {
            NewsListActivity.start((Activity) adapter.layout.getContext(), bean.getId() + "", bean.getTitle());
        }
    }
}
