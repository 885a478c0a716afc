package com.tellenix.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards to fragment.onClick. Butter Knife's debouncing drops repeat clicks in quick succession.
 * binder is only stored here.
 */
class VideoListSecondClickListener extends DebouncingOnClickListener {
    final VideoListFragment$$ViewBinder binder;
    final VideoListFragment fragment;

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }

    VideoListSecondClickListener(VideoListFragment$$ViewBinder binder, VideoListFragment
            fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }
}
