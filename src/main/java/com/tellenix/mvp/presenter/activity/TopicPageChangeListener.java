/*
 * ViewPager listener for the topic screen that reacts only to page selection: it records the
 * position in topicInfo, tells the mode performer which topic is now shown, and lets the activity
 * react through onTopicPageChanged. Scroll events are ignored.
 */
package com.tellenix.mvp.presenter.activity;

import android.support.v4.view.ViewPager;

class TopicPageChangeListener implements ViewPager.OnPageChangeListener {
    final Topic3Activity activity;

    TopicPageChangeListener(Topic3Activity topic3Activity) {
        activity = topic3Activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        //记录用户当前所选题目第几页
        activity.topicInfo.setPosition(position);
        // position has to index into topicEntities; the entity at that index is passed along with
        // it.
        activity.modePerformer.onTopicSelected(position, activity.topicEntities.get(position));
        activity.onTopicPageChanged(position);
    }
}
