/*
 * Debounced click listener that the view binder attaches to a TopicPayActivity view. Accepted
 * clicks go, with the view, to the activity's onClick(View).
 */
package com.tellenix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopicPayViewClick3 extends DebouncingOnClickListener {
    final TopicPayActivity$$ViewBinder binder;
    final TopicPayActivity activity;

    TopicPayViewClick3(final TopicPayActivity$$ViewBinder binder, final TopicPayActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(final View activityTabChoose) {
        this.activity.onClick(activityTabChoose);
    }
}
