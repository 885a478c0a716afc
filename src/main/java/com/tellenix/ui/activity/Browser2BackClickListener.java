/*
 * Click listener that closes the Browser2Activity it was built with, whichever view it is attached
 * to.
 */
package com.tellenix.ui.activity;

import android.view.View;

class Browser2BackClickListener implements View.OnClickListener {
    final Browser2Activity activity;

    Browser2BackClickListener(Browser2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
