/*
 * Click listener that closes the login screen by finishing Login2Activity.
 */
package com.tellenix.ui.activity;

import android.view.View;

class Login2CloseListener implements View.OnClickListener {
    final Login2Activity login2Activity;

    Login2CloseListener(Login2Activity login2Activity) {
        this.login2Activity = login2Activity;
    }

    @Override
    public void onClick(View v) {
        login2Activity.finish();
    }
}
