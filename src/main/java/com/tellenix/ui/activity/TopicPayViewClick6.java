/*
 * Binder-created debounced click listener that passes the clicked TopicPayActivity view to the
 * activity's onClick(View), where the action for that view is chosen.
 */
package com.tellenix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopicPayViewClick6 extends DebouncingOnClickListener {
    final TopicPayActivity$$ViewBinder binder;
    final TopicPayActivity activity;

    TopicPayViewClick6(final TopicPayActivity$$ViewBinder binder, final TopicPayActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(final View topicPay) {
        this.activity.onClick(topicPay);
    }
}
