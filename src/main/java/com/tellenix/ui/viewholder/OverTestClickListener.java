/*
 * Passes debounced clicks from views bound for OverTestViewHolder to its onClick, handing over the
 * tapped view so the holder can branch on it.
 */
package com.tellenix.ui.viewholder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OverTestClickListener extends DebouncingOnClickListener {
    final OverTestViewHolder$$ViewBinder binder;
    final OverTestViewHolder holder;

    OverTestClickListener(OverTestViewHolder$$ViewBinder binder, OverTestViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void doClick(View p1) {
        holder.onClick(p1);
    }
}
