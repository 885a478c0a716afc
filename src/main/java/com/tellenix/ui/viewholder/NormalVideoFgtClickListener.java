/*
 * Passes debounced clicks on NormalVideoFgtViewHolder views to the holder's onClick with the
 * tapped view; rapid repeat taps are suppressed by the DebouncingOnClickListener base before
 * doClick runs.
 */
package com.tellenix.ui.viewholder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NormalVideoFgtClickListener extends DebouncingOnClickListener {
    final NormalVideoFgtViewHolder$$ViewBinder binder;
    final NormalVideoFgtViewHolder holder;

    NormalVideoFgtClickListener(NormalVideoFgtViewHolder$$ViewBinder binder, NormalVideoFgtViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void doClick(View p1) {
        holder.onClick(p1);
    }
}
