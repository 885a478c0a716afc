/*
 * Passes debounced clicks on NewsFgtBottomViewHolder views to the holder's onClick together with
 * the clicked view, so the holder decides what to do from which view was tapped.
 */
package com.tellenix.ui.viewholder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsFgtBottomClickListener extends DebouncingOnClickListener {
    final NewsFgtBottomViewHolder$$ViewBinder binder;
    final NewsFgtBottomViewHolder holder;

    NewsFgtBottomClickListener(NewsFgtBottomViewHolder$$ViewBinder binder, NewsFgtBottomViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void doClick(View p1) {
        holder.onClick(p1);
    }
}
