package com.tellenix.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second debounced click binding, handled exactly like the first: the view is passed straight to
 * Video2Fragment.onClick, which tells the targets apart by the view.
 */
class SecondVideoClickListener extends DebouncingOnClickListener {
    final Video2Fragment$$ViewBinder binder;
    final Video2Fragment param;

    SecondVideoClickListener(Video2Fragment$$ViewBinder video2Fragment$$ViewBinder, Video2Fragment video2Fragment) {
        binder = video2Fragment$$ViewBinder;
        param = video2Fragment;
    }

    @Override
    public void doClick(View view) {
        param.onClick(view);
    }
}
