/*
 * Handles toolbar menu clicks by opening the settings screen with a custom enter and exit
 * transition.
 */
package com.tellenix.ui.fragment;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.tellenix.ui.activity.Setting2Activity;
import com.tellenix.util.tools.ActivityLauncher;

class MineSettingMenuListener implements Toolbar.OnMenuItemClickListener {
    final MineFragment fragment;

    MineSettingMenuListener(MineFragment mineFragment) {
        fragment = mineFragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        ActivityLauncher.startActivity(fragment.getActivity(), Setting2Activity.class);
        // overridePendingTransition must follow startActivity directly to apply to this launch.
        fragment.getActivity().overridePendingTransition(2130968618, 2130968619);
        // false reports the item as not consumed.
        return false;
    }
}
