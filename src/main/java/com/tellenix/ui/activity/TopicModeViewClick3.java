/*
 * Binder-created click listener for TopicModeActivity that calls the activity's onClick() with no
 * argument. The clicked view is dropped, so that handler cannot tell which view fired.
 */
package com.tellenix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopicModeViewClick3 extends DebouncingOnClickListener {
    final TopicModeActivity$$ViewBinder binder;
    final TopicModeActivity activity;

    TopicModeViewClick3(final TopicModeActivity$$ViewBinder binder, final TopicModeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(final View topicMode) {
        this.activity.onClick();
    }
}
