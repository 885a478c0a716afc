/*
 * Binds the fragment's view fields to their layout ids and clears them again. bind looks up each
 * id in the source, casts it and stores it on the target. unbind nulls the same fifteen fields, so
 * the fragment keeps no view references once it is unbound.
 */
package com.tellenix.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.tellenix.R;

/**
 * Matches the fields of DailyTrainingFragment by package-level access, so those fields must not
 * become private while this binder is in use.
 */
public class DailyTrainingFragment$$ViewBinder<T extends DailyTrainingFragment> implements ViewBinder<T> {
  /**
   * Each field takes two steps: findRequiredView looks up the id in source, then castView converts
   * it to the field's type. The quoted description names the field in the library's error when the
   * id is missing.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_join_state, "field 'mTvJoinState'");
    target.mTvJoinState = finder.castView(view, R.id.tv_join_state, "field 'mTvJoinState'");
    view = finder.findRequiredView(source, R.id.tv_test_rank, "field 'mTvTestRank'");
    target.mTvTestRank = finder.castView(view, R.id.tv_test_rank, "field 'mTvTestRank'");
    view = finder.findRequiredView(source, R.id.ll_line_view, "field 'mLlLineView'");
    target.mLlLineView = finder.castView(view, R.id.ll_line_view, "field 'mLlLineView'");
    view = finder.findRequiredView(source, R.id.iv_circle_top, "field 'mIvCircleTop'");
    target.mIvCircleTop = finder.castView(view, R.id.iv_circle_top, "field 'mIvCircleTop'");
    view = finder.findRequiredView(source, R.id.iv_circle, "field 'mIvCircle'");
    target.mIvCircle = finder.castView(view, R.id.iv_circle, "field 'mIvCircle'");
    view = finder.findRequiredView(source, R.id.tv_right_count, "field 'mTvRightCount'");
    target.mTvRightCount = finder.castView(view, R.id.tv_right_count, "field 'mTvRightCount'");
    view = finder.findRequiredView(source, R.id.tv_test_time, "field 'mTvTestTime'");
    target.mTvTestTime = finder.castView(view, R.id.tv_test_time, "field 'mTvTestTime'");
    view = finder.findRequiredView(source, R.id.tv_right_rate, "field 'mTvRightRate'");
    target.mTvRightRate = finder.castView(view, R.id.tv_right_rate, "field 'mTvRightRate'");
    view = finder.findRequiredView(source, R.id.iv_test_state, "field 'mIvTestState'");
    target.mIvTestState = finder.castView(view, R.id.iv_test_state, "field 'mIvTestState'");
    view = finder.findRequiredView(source, R.id.slide_view, "field 'mSlideView'");
    target.mSlideView = finder.castView(view, R.id.slide_view, "field 'mSlideView'");
    view = finder.findRequiredView(source, R.id.test_info, "field 'mTestInfoLayout'");
    target.mTestInfoLayout = finder.castView(view, R.id.test_info, "field 'mTestInfoLayout'");
    // The layout id recyclerview holds the SwipyRefreshLayout; the RecyclerView itself comes from
    // day_test_list just below.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mSwipyRefreshLayout'");
    target.mSwipyRefreshLayout = finder.castView(view, R.id.recyclerview, "field 'mSwipyRefreshLayout'");
    view = finder.findRequiredView(source, R.id.day_test_list, "field 'mDayTestList'");
    target.mDayTestList = finder.castView(view, R.id.day_test_list, "field 'mDayTestList'");
    view = finder.findRequiredView(source, R.id.local_layout, "field 'mLocalLayout'");
    target.mLocalLayout = finder.castView(view, R.id.local_layout, "field 'mLocalLayout'");
    view = finder.findRequiredView(source, R.id.iv_dash_line, "field 'mIvDashLine'");
    target.mIvDashLine = finder.castView(view, R.id.iv_dash_line, "field 'mIvDashLine'");
  }

  /**
   * Clears exactly the fields set in bind, so the fragment's later null checks on these views see
   * null after the view is destroyed.
   */
  @Override public void unbind(T target) {
    target.mTvJoinState = null;
    target.mTvTestRank = null;
    target.mLlLineView = null;
    target.mIvCircleTop = null;
    target.mIvCircle = null;
    target.mTvRightCount = null;
    target.mTvTestTime = null;
    target.mTvRightRate = null;
    target.mIvTestState = null;
    target.mSlideView = null;
    target.mTestInfoLayout = null;
    target.mSwipyRefreshLayout = null;
    target.mDayTestList = null;
    target.mLocalLayout = null;
    target.mIvDashLine = null;
  }
}
