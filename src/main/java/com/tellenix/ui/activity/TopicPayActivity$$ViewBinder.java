/*
 * Looks up each view of a TopicPayActivity layout by id and stores it in the matching field of the
 * target. For the six clickable ids, it also attaches a listener object built from this binder and
 * the target. bind must run before any of these fields are read, and unbind later drops all eight
 * field references.
 */
package com.tellenix.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class TopicPayActivity$$ViewBinder<T extends TopicPayActivity> implements
        ViewBinder<T> {

  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for each clickable view, so the same object is both cast into its field
    // and given its listener. findRequiredView fails with the quoted description if the id is
    // missing from the layout, and castView fails if the view has another type.
    View view;
    view = finder.findRequiredView(source, R.id.over_year_text, "field 'mOverYearText' and method 'onClick'");
    target.mOverYearText = finder.castView(view, R.id.over_year_text, "field 'mOverYearText'");
    view.setOnClickListener(new TopicPayViewClick1(this,target));
    view = finder.findRequiredView(source, R.id.simulation_text, "field 'mSimulationText' and method 'onClick'");
    target.mSimulationText = finder.castView(view, R.id.simulation_text, "field 'mSimulationText'");
    view.setOnClickListener(new TopicPayViewClick2(this,target));
    view = finder.findRequiredView(source, R.id.high_test_text, "field 'mHighTestText' and method 'onClick'");
    target.mHighTestText = finder.castView(view, R.id.high_test_text, "field 'mHighTestText'");
    view.setOnClickListener(new TopicPayViewClick3(this,target));
    view = finder.findRequiredView(source, R.id.topic_rank_text, "field 'mTopicRankText' and method 'onClick'");
    target.mTopicRankText = finder.castView(view, R.id.topic_rank_text, "field 'mTopicRankText'");
    view.setOnClickListener(new TopicPayViewClick4(this,target));
    view = finder.findRequiredView(source, R.id.practice_text, "field 'mPracticeText' and method 'onClick'");
    target.mPracticeText = finder.castView(view, R.id.practice_text, "field 'mPracticeText'");
    view.setOnClickListener(new TopicPayViewClick5(this,target));
    // mPayContent and mViewPager get no listener, so each is looked up and cast in one expression.
    target.mPayContent = finder.castView(finder.findRequiredView(source, R.id.pay_content, "field 'mPayContent'"), R.id.pay_content, "field 'mPayContent'");
    target.mViewPager = finder.castView(finder.findRequiredView(source, R.id.viewpager, "field 'mViewPager'"), R.id.viewpager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.pay_text, "field 'mPayText' and method 'onClick'");
    target.mPayText = finder.castView(view, R.id.pay_text, "field 'mPayText'");
    view.setOnClickListener(new TopicPayViewClick6(this,target));
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here; the listeners set in bind stay on the views.
    target.mOverYearText = null;
    target.mSimulationText = null;
    target.mHighTestText = null;
    target.mTopicRankText = null;
    target.mPracticeText = null;
    target.mPayContent = null;
    target.mViewPager = null;
    target.mPayText = null;
  }
}
