/*
 * Another binder-created click listener for TopicModeActivity. After the debounce, it passes the
 * clicked view to the activity's onClick(View), which tells views apart by the view it receives.
 */
package com.tellenix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopicModeViewClick2 extends DebouncingOnClickListener {
    final TopicModeActivity$$ViewBinder binder;
    final TopicModeActivity activity;

    TopicModeViewClick2(final TopicModeActivity$$ViewBinder binder, final TopicModeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        this.activity.onClick(view);
    }
}
