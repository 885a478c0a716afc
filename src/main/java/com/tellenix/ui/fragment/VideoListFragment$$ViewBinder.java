package com.tellenix.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.tellenix.R;

/**
 * Binds the VideoListFragment views by id. Every view is required, so a layout without one of
 * these ids fails at bind time.
 */
public class VideoListFragment$$ViewBinder<T extends VideoListFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_category_icon, "field 'mIvCategoryIcon'");
    target.mIvCategoryIcon = finder.castView(view, R.id.iv_category_icon, "field 'mIvCategoryIcon'");
    view = finder.findRequiredView(source, R.id.tv_category_title, "field 'mTvCategoryTitle'");
    target.mTvCategoryTitle = finder.castView(view, R.id.tv_category_title, "field 'mTvCategoryTitle'");
    view = finder.findRequiredView(source, R.id.tv_choose_categroy, "field 'mTvChooseCategroy' and method 'onClick'");
    target.mTvChooseCategroy = finder.castView(view, R.id.tv_choose_categroy, "field 'mTvChooseCategroy'");
    // The choose label and the top bar each get their own listener, and both route to onClick.
    view.setOnClickListener(new VideoListFirstClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_top, "field 'mLlTop' and method 'onClick'");
    target.mLlTop = finder.castView(view, R.id.ll_top, "field 'mLlTop'");
    view.setOnClickListener(new VideoListSecondClickListener(this, target));
    view = finder.findRequiredView(source, R.id.fl_bottom, "field 'mFlBottom'");
    target.mFlBottom = finder.castView(view, R.id.fl_bottom, "field 'mFlBottom'");
  }

  /**
   * Nulls every bound field, so these views must not be touched after unbinding.
   */
  @Override public void unbind(T target) {
    target.mIvCategoryIcon = null;
    target.mTvCategoryTitle = null;
    target.mTvChooseCategroy = null;
    target.mLlTop = null;
    target.mFlBottom = null;
  }
}
