/*
 * Binds the views of a Video2Fragment. bind looks up each view by resource id in the given source,
 * casts it to the target field's type and stores it, and attaches a click listener holding this
 * binder and the target to three of them. unbind nulls every field that bind set, so the two
 * methods must change together whenever a field is added or removed.
 */
package com.tellenix.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class Video2Fragment$$ViewBinder<T extends Video2Fragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent, so every
    // view bound here must exist in the source's layout.
    view = finder.findRequiredView(source, 2131690931, "field 'mLlVideofgtTop'");
    target.mLlVideofgtTop = finder.castView(view, 2131690931, "field 'mLlVideofgtTop'");
    view = finder.findRequiredView(source, 2131690040, "field 'mCollapsingToolbar'");
    target.mCollapsingToolbar = finder.castView(view, 2131690040, "field 'mCollapsingToolbar'");
    view = finder.findRequiredView(source, 2131690038, "field 'mRefreshLayoutVideo'");
    target.mRefreshLayoutVideo = finder.castView(view, 2131690038, "field 'mRefreshLayoutVideo'");
    view = finder.findRequiredView(source, 2131690037, "field 'mRlToolbarContainer'");
    target.mRlToolbarContainer = finder.castView(view, 2131690037, "field 'mRlToolbarContainer'");
    view = finder.findRequiredView(source, 2131690932, "field 'mLlVideoCourseware' and method 'onClick'");
    target.mLlVideoCourseware = finder.castView(view, 2131690932, "field 'mLlVideoCourseware'");
    // The reused local view still holds the row just looked up, so each listener lands on the row
    // whose field was set on the line before it.
    view.setOnClickListener(new FirstVideoClickListener(this, target));
    view = finder.findRequiredView(source, 2131690933, "field 'mLlVideoAnswerboard' and method 'onClick'");
    target.mLlVideoAnswerboard = finder.castView(view, 2131690933, "field 'mLlVideoAnswerboard'");
    view.setOnClickListener(new SecondVideoClickListener(this, target));
    view = finder.findRequiredView(source, 2131690934, "field 'mLlVideoDownload' and method 'onClick'");
    target.mLlVideoDownload = finder.castView(view, 2131690934, "field 'mLlVideoDownload'");
    view.setOnClickListener(new ThirdVideoClickListener(this, target));
    view = finder.findRequiredView(source, 2131690039, "field 'mAppbar'");
    target.mAppbar = finder.castView(view, 2131690039, "field 'mAppbar'");
    view = finder.findRequiredView(source, 2131690041, "field 'mRecyclerviewVideo'");
    target.mRecyclerviewVideo = finder.castView(view, 2131690041, "field 'mRecyclerviewVideo'");
  }

  @Override
  public void unbind(T target) {
    // Nulling all nine fields drops the fragment's references to the destroyed view tree. The
    // listeners set in bind stay on the views themselves.
    target.mLlVideofgtTop = null;
    target.mCollapsingToolbar = null;
    target.mRefreshLayoutVideo = null;
    target.mRlToolbarContainer = null;
    target.mLlVideoCourseware = null;
    target.mLlVideoAnswerboard = null;
    target.mLlVideoDownload = null;
    target.mAppbar = null;
    target.mRecyclerviewVideo = null;
  }
}
