/*
 * Passes debounced clicks on VideoDetailViewHolder views to the holder's onClick with the tapped
 * view, so a single handler can serve several views.
 */
package com.tellenix.ui.viewholder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoDetailClickListener extends DebouncingOnClickListener {
    final VideoDetailViewHolder$$ViewBinder binder;
    final VideoDetailViewHolder holder;

    VideoDetailClickListener(VideoDetailViewHolder$$ViewBinder binder, VideoDetailViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void doClick(View p1) {
        holder.onClick(p1);
    }
}
