/*
 * Debounced click listener that the view binder creates for a VideoActivity view, passing each
 * accepted click and its view to onClick(View).
 */
package com.tellenix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoViewClick1 extends DebouncingOnClickListener {
    final VideoActivity$$ViewBinder binder;
    final VideoActivity activity;

    VideoViewClick1(final VideoActivity$$ViewBinder binder, final VideoActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(final View vChoiceColl) {
        this.activity.onClick(vChoiceColl);
    }
}
