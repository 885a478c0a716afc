/*
 * Opens the login screen when any toolbar menu item is clicked. The stored context must be an
 * Activity, because it is cast to one.
 */
package com.tellenix.ui.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.tellenix.ui.activity.Login2Activity;

final class LoginMenuItemListener implements Toolbar.OnMenuItemClickListener{
    final Context context;

    LoginMenuItemListener(final Context context) {
        this.context = context;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Returning false reports the click as not consumed.
        Login2Activity.start((Activity)context);
        return false;
    }
}
