/*
 * Another MedalRewardDialog click binding; the clicked view goes to the same onClick handler as
 * MedalRewardClickListener.
 */
package com.tellenix.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MedalRewardSecondClickListener extends DebouncingOnClickListener {
    final MedalRewardDialog$$ViewBinder binder;
    final MedalRewardDialog dialog;

    MedalRewardSecondClickListener(MedalRewardDialog$$ViewBinder viewBinder, MedalRewardDialog medalRewardDialog) {
        binder = viewBinder;
        dialog = medalRewardDialog;
    }

    /**
     * Reached only for clicks the debouncing base class accepts, so a quick double tap triggers
     * onClick once.
     */
    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
