/*
 * Binds TopicModeActivity's refresh layout, title, group label and two count labels to fields. It
 * attaches click listeners, each built from this binder and the target, to the practice row, the
 * exam row and the back button. Lookups throw when an id is absent. unbind clears the five fields,
 * while the three listeners stay attached.
 */
package com.tellenix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

public class TopicModeActivity$$ViewBinder<T extends TopicModeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.mSwipeRefresh = finder.castView((View) finder.findRequiredView(source, R.id.srl_topic_mode, "field 'mSwipeRefresh'"), R.id.srl_topic_mode, "field 'mSwipeRefresh'");
        target.mTvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_topic_mode_title, "field 'mTvTitle'"), R.id.tv_topic_mode_title, "field 'mTvTitle'");
        target.mTvGroup = finder.castView((View) finder.findRequiredView(source, R.id.tv_topic_mode_group, "field 'mTvGroup'"), R.id.tv_topic_mode_group, "field 'mTvGroup'");
        target.mTvCollectCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_collect_count, "field 'mTvCollectCount'"), R.id.tv_collect_count, "field 'mTvCollectCount'");
        target.mTvDoneCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_done_count, "field 'mTvDoneCount'"), R.id.tv_done_count, "field 'mTvDoneCount'");
        // The practice and exam rows only get listeners, and the activity picks the mode from the
        // clicked view's id.
        view = finder.findRequiredView(source, R.id.ll_practice_mode, "method 'onClick'");
        view.setOnClickListener(new TopicModeViewClick1(this, target));
        view = finder.findRequiredView(source, R.id.ll_exam_mode, "method 'onClick'");
        view.setOnClickListener(new TopicModeViewClick2(this, target));
        view = finder.findRequiredView(source, R.id.iv_topic_mode_back, "method 'onClick'");
        view.setOnClickListener(new TopicModeViewClick3(this, target));
    }

    @Override
    public void unbind(T target) {
        target.mSwipeRefresh = null;
        target.mTvTitle = null;
        target.mTvGroup = null;
        target.mTvCollectCount = null;
        target.mTvDoneCount = null;
    }
}
