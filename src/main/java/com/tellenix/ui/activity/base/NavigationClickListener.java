/*
 * Click listener that finishes the ToolbarActivity it was built with; it serves as the toolbar's
 * back action.
 */
package com.tellenix.ui.activity.base;

import android.view.View;

class NavigationClickListener implements View.OnClickListener{
    final ToolbarActivity activity;

    NavigationClickListener(ToolbarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
