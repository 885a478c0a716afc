/*
 * Passes debounced clicks on VideoListFgtChildrenViewHolder views to the holder's onClick with the
 * tapped view; the DebouncingOnClickListener base drops rapid repeat taps before doClick is
 * reached.
 */
package com.tellenix.ui.viewholder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoListFgtChildrenClickListener extends DebouncingOnClickListener {
    final VideoListFgtChildrenViewHolder$$ViewBinder binder;
    final VideoListFgtChildrenViewHolder holder;

    VideoListFgtChildrenClickListener(VideoListFgtChildrenViewHolder$$ViewBinder binder, VideoListFgtChildrenViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void doClick(View p1) {
        holder.onClick(p1);
    }
}
