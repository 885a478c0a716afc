/*
 * Debounced click listener from the view binder for another UserInfoActivity container view,
 * forwarding accepted clicks with their view to onClick(View).
 */
package com.tellenix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoViewClick7 extends DebouncingOnClickListener {
    final UserInfoActivity$$ViewBinder binder;
    final UserInfoActivity activity;

    UserInfoViewClick7(final UserInfoActivity$$ViewBinder binder, final UserInfoActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(final View llContainer2) {
        this.activity.onClick(llContainer2);
    }
}
