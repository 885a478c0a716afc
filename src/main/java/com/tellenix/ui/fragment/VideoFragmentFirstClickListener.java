/*
 * Passes a click on a bound view to VideoFragment.onClick. Clicks go through Butter Knife's
 * debouncing base class, which calls doClick for those it accepts.
 */
package com.tellenix.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoFragmentFirstClickListener extends DebouncingOnClickListener {
    final VideoFragment$$ViewBinder binder;
    final VideoFragment fragment;

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }

    VideoFragmentFirstClickListener(VideoFragment$$ViewBinder binder, VideoFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }
}
