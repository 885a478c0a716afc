/*
 * Binder-created debounced click listener for a UserInfoActivity view. A repeated tap before the
 * first is handled is dropped, and accepted ones reach onClick(View).
 */
package com.tellenix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoViewClick4 extends DebouncingOnClickListener {
    final UserInfoActivity$$ViewBinder binder;
    final UserInfoActivity activity;

    UserInfoViewClick4(final UserInfoActivity$$ViewBinder binder, final UserInfoActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(final View sendMsg) {
        this.activity.onClick(sendMsg);
    }
}
