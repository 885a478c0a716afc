/*
 * Binds MedalGetDialog's views. The go-to-wall image and the close text are stored on the target
 * and both route clicks to its onClick, while the count text is only stored. unbind nulls all
 * three fields.
 */
package com.tellenix.ui.dialog;

import android.view.View;

import com.tellenix.R;

public  class  MedalGetDialog$$ViewBinder<T extends com.tellenix.ui.dialog.MedalGetDialog> implements
        butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_gotoWall, "field 'mIvGotoWall' and method 'onClick'");
        target.mIvGotoWall = finder.castView(view, R.id.iv_gotoWall, "field 'mIvGotoWall'");
        // The debouncing listener drops a click that comes right after one was just handled, so a
        // quick double tap reaches onClick once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_close, "field 'mTvClose' and method 'onClick'");
        target.mTvClose = finder.castView(view, R.id.tv_close, "field 'mTvClose'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_medal_get_count, "field 'mTvMedalGetCount'");
        target.mTvMedalGetCount = finder.castView(view, R.id.tv_medal_get_count, "field 'mTvMedalGetCount'");
    }

    @Override
    public void unbind(T target) {
        target.mIvGotoWall = null;
        target.mTvClose = null;
        target.mTvMedalGetCount = null;
    }
}
