/*
 * Connects MedalWallDialog to its inflated layout: bind finds each view by id, stores five of them
 * in the dialog's fields and routes clicks on the close, share and get-medal views to the dialog's
 * onClick, while unbind clears the fields.
 */
package com.tellenix.ui.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.tellenix.R;

public class MedalWallDialog$$ViewBinder<T extends MedalWallDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup fails with an error naming the description if the id is missing from the
        // layout, so every id here is mandatory.
        target.mTvMedalCount = finder.castView(finder.findRequiredView(source, R.id.tv_medal_count, "field 'mTvMedalCount'"), R.id.tv_medal_count, "field 'mTvMedalCount'");
        target.mLlGetMedal = finder.castView(finder.findRequiredView(source, R.id.ll_get_medal, "field 'mLlGetMedal'"), R.id.ll_get_medal, "field 'mLlGetMedal'");
        target.mRvMedalList = finder.castView(finder.findRequiredView(source, R.id.rv_medal_list, "field 'mRvMedalList'"), R.id.rv_medal_list, "field 'mRvMedalList'");
        view = finder.findRequiredView(source, R.id.ib_close_dialog, "field 'mIbCloseDialog' and method 'onClick'");
        target.mIbCloseDialog = finder.castView(view, R.id.ib_close_dialog, "field 'mIbCloseDialog'");
        // Debouncing ignores a second click that arrives before the first has been handled, so one
        // tap triggers one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mIvMedalNone = finder.castView(finder.findRequiredView(source, R.id.iv_medal_none, "field 'mIvMedalNone'"), R.id.iv_medal_none, "field 'mIvMedalNone'");
        // The share and get-medal views have no field; they are looked up only to attach the click
        // forwarder.
        view = finder.findRequiredView(source, R.id.tv_medal_share, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_get_medal, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are reset; the listeners set in bind remain on the views.
        target.mTvMedalCount = null;
        target.mLlGetMedal = null;
        target.mRvMedalList = null;
        target.mIbCloseDialog = null;
        target.mIvMedalNone = null;
    }
}
