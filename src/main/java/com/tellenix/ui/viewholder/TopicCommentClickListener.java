/*
 * Passes debounced clicks to TopicCommentViewHolder's onClick, which takes no view, so every view
 * this listener is attached to leads to one action.
 */
package com.tellenix.ui.viewholder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopicCommentClickListener extends DebouncingOnClickListener {
    final TopicCommentViewHolder$$ViewBinder binder;
    final TopicCommentViewHolder holder;

    TopicCommentClickListener(TopicCommentViewHolder$$ViewBinder binder, TopicCommentViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void doClick(View p1) {
        holder.onClick();
    }
}
