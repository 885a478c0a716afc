/*
 * Passes debounced clicks on a view bound by MedalRewardDialog$$ViewBinder to
 * MedalRewardDialog.onClick with the clicked view.
 */
package com.tellenix.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MedalRewardClickListener extends DebouncingOnClickListener {
    final MedalRewardDialog$$ViewBinder binder;
    final MedalRewardDialog dialog;

    MedalRewardClickListener(MedalRewardDialog$$ViewBinder viewBinder, MedalRewardDialog medalRewardDialog) {
        binder = viewBinder;
        dialog = medalRewardDialog;
    }

    /**
     * The inherited onClick drops repeat taps before this method is reached.
     */
    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
