/*
 * Second click route from MyCourseParentViewHolder$$ViewBinder; like the first, it hands the
 * clicked view to the holder's onClick, and the debouncing base suppresses rapid repeat taps.
 */
package com.tellenix.ui.viewholder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCourseParentSecondClickListener extends DebouncingOnClickListener {
    final MyCourseParentViewHolder$$ViewBinder binder;
    final MyCourseParentViewHolder holder;

    MyCourseParentSecondClickListener(MyCourseParentViewHolder$$ViewBinder binder, MyCourseParentViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void doClick(View p1) {
        holder.onClick(p1);
    }
}
