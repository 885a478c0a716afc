/*
 * Click listener that closes the About screen by finishing the activity held in AboutActivity's
 * activity field.
 */
package com.tellenix.ui.activity;

import android.view.View;

class AboutCloseListener implements View.OnClickListener {

    final AboutActivity aboutActivity;

    AboutCloseListener(AboutActivity aboutActivity) {
        this.aboutActivity = aboutActivity;
    }

    @Override
    public void onClick(View v) {
        aboutActivity.activity.finish();
    }
}
