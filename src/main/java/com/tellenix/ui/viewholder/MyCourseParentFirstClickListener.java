/*
 * Passes clicks from views wired by MyCourseParentViewHolder$$ViewBinder to the holder's onClick
 * with the clicked view, so one handler can tell which view fired.
 */
package com.tellenix.ui.viewholder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCourseParentFirstClickListener extends DebouncingOnClickListener {
    final MyCourseParentViewHolder$$ViewBinder binder;
    final MyCourseParentViewHolder holder;

    MyCourseParentFirstClickListener(MyCourseParentViewHolder$$ViewBinder binder, MyCourseParentViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    /**
     * Reached only for clicks the debouncing base does not suppress as rapid repeats.
     */
    @Override
    public void doClick(View p1) {
        holder.onClick(p1);
    }
}
