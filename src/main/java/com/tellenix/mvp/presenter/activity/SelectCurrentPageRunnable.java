/*
 * Posted to the ViewPager once topics load, it feeds the saved topic position straight into the
 * page-change listener so per-page handling runs for the restored page.
 */
package com.tellenix.mvp.presenter.activity;

class SelectCurrentPageRunnable implements Runnable {

    final TopicContentCallback owner;

    SelectCurrentPageRunnable(TopicContentCallback topicContentCallback) {
        owner = topicContentCallback;
    }

    @Override
    public void run() {
        owner.activity.pageChangeListener.onPageSelected(owner.activity.topicInfo.getPosition());
    }
}
