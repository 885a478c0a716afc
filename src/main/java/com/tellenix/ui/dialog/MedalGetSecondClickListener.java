/*
 * Second Butter Knife click target in MedalGetDialog's binding; like the first, it hands the
 * clicked view to the dialog's onClick.
 */
package com.tellenix.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MedalGetSecondClickListener extends DebouncingOnClickListener {
    final MedalGetDialog$$ViewBinder binder;
    final MedalGetDialog dialog;

    MedalGetSecondClickListener(MedalGetDialog$$ViewBinder viewBinder, MedalGetDialog medalGetDialog) {
        binder = viewBinder;
        dialog = medalGetDialog;
    }

    /**
     * Called by DebouncingOnClickListener only after it has filtered out rapid repeat clicks.
     */
    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
