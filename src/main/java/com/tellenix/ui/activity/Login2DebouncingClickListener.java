/*
 * Click listener created with Login2Activity's view binder that forwards each click to
 * Login2Activity.onClick. The ButterKnife base class drops further clicks until the re-enable
 * runnable it posts to the view has run.
 */
package com.tellenix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Login2DebouncingClickListener extends DebouncingOnClickListener {

    final Login2Activity$$ViewBinder viewBinder;
    final Login2Activity login2Activity;

    Login2DebouncingClickListener(Login2Activity$$ViewBinder viewBinder, Login2Activity login2Activity) {
        this.viewBinder = viewBinder;
        this.login2Activity = login2Activity;
    }

    @Override
    public void doClick(View v) {
        login2Activity.onClick(v);
    }
}
