/*
 * Opens the scan screen from the fragment's host activity when the bound view is clicked.
 */
package com.tellenix.ui.fragment;

import android.view.View;

import com.tellenix.ui.activity.ScanActivity;
import com.tellenix.util.tools.ActivityLauncher;

class MineScanClickListener implements View.OnClickListener {
    final MineFragment fragment;

    MineScanClickListener(MineFragment mineFragment) {
        fragment = mineFragment;
    }

    @Override
    public void onClick(View view) {
        // getActivity is null while the fragment is detached, so the click is then ignored.
        if (fragment.getActivity() != null) {
            ActivityLauncher.startActivity(fragment.getActivity(), ScanActivity.class);
        }
    }
}
