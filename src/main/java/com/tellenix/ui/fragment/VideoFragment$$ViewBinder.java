/*
 * Binds the seven views of a VideoFragment by resource id and attaches a click listener, holding
 * this binder and the target, to five of them. unbind sets each of those seven fields back to
 * null.
 */
package com.tellenix.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class VideoFragment$$ViewBinder<T extends VideoFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the id is missing from the
    // source's view tree, so every view bound here is mandatory.
    view = finder.findRequiredView(source, 2131689980, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, 2131689980, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, 2131690918, "field 'mLlMyvideos' and method 'onClick'");
    target.mLlMyvideos = finder.castView(view, 2131690918, "field 'mLlMyvideos'");
    view.setOnClickListener(new VideoFragmentFirstClickListener(this, target));
    view = finder.findRequiredView(source, 2131690919, "field 'mLlDownload' and method 'onClick'");
    target.mLlDownload = finder.castView(view, 2131690919, "field 'mLlDownload'");
    view.setOnClickListener(new VideoFragmentSecondClickListener(this, target));
    view = finder.findRequiredView(source, 2131690916, "field 'mLlVideoAnswer' and method 'onClick'");
    target.mLlVideoAnswer = finder.castView(view, 2131690916, "field 'mLlVideoAnswer'");
    view.setOnClickListener(new VideoFragmentThirdClickListener(this, target));
    view = finder.findRequiredView(source, 2131690917, "field 'mLlPpt' and method 'onClick'");
    target.mLlPpt = finder.castView(view, 2131690917, "field 'mLlPpt'");
    view.setOnClickListener(new VideoFragmentFourthClickListener(this, target));
    // The error text also gets a click listener. The empty container bound next only has its field
    // set.
    view = finder.findRequiredView(source, 2131690036, "field 'mTvError' and method 'onClick'");
    target.mTvError = finder.castView(view, 2131690036, "field 'mTvError'");
    view.setOnClickListener(new VideoFragmentFifthClickListener(this, target));
    view = finder.findRequiredView(source, 2131690035, "field 'mFlEmpty'");
    target.mFlEmpty = finder.castView(view, 2131690035, "field 'mFlEmpty'");
  }

  @Override
  public void unbind(T target) {
    // This clears only the fragment's references. The listeners attached in bind remain on the
    // views.
    target.mRecyclerView = null;
    target.mLlMyvideos = null;
    target.mLlDownload = null;
    target.mLlVideoAnswer = null;
    target.mLlPpt = null;
    target.mTvError = null;
    target.mFlEmpty = null;
  }
}
