/*
 * Shows the toolbar's login menu item only while no user is logged in. If the menu has no such
 * item, nothing changes.
 */
package com.tellenix.ui.fragment.base;

import android.view.MenuItem;

import com.tellenix.R;
import com.tellenix.global.EverStarApplication;

class ToolbarLoginStateUpdater implements Runnable {
    final ToolbarUserListener owner;

    ToolbarLoginStateUpdater(ToolbarUserListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        MenuItem item = owner.toolbar.getMenu().findItem(R.id.action_login);
        if (item != null) {
            item.setVisible(!EverStarApplication.userInfo.hasLogin());
        }
    }
}
