/*
 * Closes the web page screen on click; WebContentActivity's finish clears the window's views
 * before the activity finishes.
 */
package com.tellenix.ui.activity;

import android.view.View;

class WebBackClickListener implements View.OnClickListener{
    final WebContentActivity webActivity;
    WebBackClickListener(WebContentActivity webActivity) {
        this.webActivity = webActivity;
    }
    public void onClick(View view) {
        this.webActivity.finish();
    }
}
