/*
 * Closes UserInfoActivity on click, without sending any pending gender or nickname edits.
 */
package com.tellenix.ui.activity;

import android.view.View;

class UserInfoCloseListener implements View.OnClickListener {
    final UserInfoActivity activity;

    UserInfoCloseListener(final UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.finish();
    }
}
