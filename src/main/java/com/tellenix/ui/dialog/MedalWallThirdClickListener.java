/*
 * Third MedalWallDialog click binding, again delegating the clicked view to the dialog's common
 * onClick handler.
 */
package com.tellenix.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MedalWallThirdClickListener extends DebouncingOnClickListener {
    final MedalWallDialog$$ViewBinder binder;
    final MedalWallDialog dialog;

    MedalWallThirdClickListener(MedalWallDialog$$ViewBinder viewBinder, MedalWallDialog medalWallDialog) {
        binder = viewBinder;
        dialog = medalWallDialog;
    }

    /**
     * DebouncingOnClickListener invokes this only for clicks not swallowed as rapid repeats.
     */
    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
