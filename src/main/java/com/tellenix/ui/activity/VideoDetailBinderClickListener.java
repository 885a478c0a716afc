/*
 * Forwards clicks to VideoDetailActivity.onClick. DebouncingOnClickListener ignores a click that
 * comes too soon after the previous one and calls doClick for the rest.
 */
package com.tellenix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoDetailBinderClickListener extends DebouncingOnClickListener {
    final VideoDetailActivity$$ViewBinder binder;
    final VideoDetailActivity activity;

    VideoDetailBinderClickListener(VideoDetailActivity$$ViewBinder videoDetailActivity$$ViewBinder, VideoDetailActivity videoDetailActivity) {
        binder = videoDetailActivity$$ViewBinder;
        activity = videoDetailActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
