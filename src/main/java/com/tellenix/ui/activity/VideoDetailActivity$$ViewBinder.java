/*
 * ButterKnife binder for VideoDetailActivity that assigns the back button, title, download-list
 * link and content frame, and hooks click listeners onto the back button and the download-list
 * link. castView infers the target type from each field. findRequiredView throws when a view is
 * absent, naming the field in its message.
 */
package com.tellenix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.tellenix.R;

public class VideoDetailActivity$$ViewBinder<T extends VideoDetailActivity> implements ButterKnife.ViewBinder<T> {


    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ib_back, "field 'mIbBack' and method 'onClick'");
        target.mIbBack = finder.castView(view, R.id.ib_back, "field 'mIbBack'");
        view.setOnClickListener(new VideoDetailBinderClickListener(this, target));
        target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.tv_gotoDoloadlist, "field 'mTvGotoDoloadlist' and method 'onClick'");
        target.mTvGotoDoloadlist = finder.castView(view, R.id.tv_gotoDoloadlist, "field 'mTvGotoDoloadlist'");
        view.setOnClickListener(new VideoDetailBinderSecondClickListener(this, target));
        target.mFlVideoDetail = finder.castView(finder.findRequiredView(source, R.id.fl_video_detail, "field 'mFlVideoDetail'"), R.id.fl_video_detail, "field 'mFlVideoDetail'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields assigned in bind, releasing the activity's references to its
        // views.
        target.mIbBack = null;
        target.mTvTitle = null;
        target.mTvGotoDoloadlist = null;
        target.mFlVideoDetail = null;
    }
}
