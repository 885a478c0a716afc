/*
 * Second MedalWallDialog click binding; it shares the dialog's single onClick handler with the
 * other MedalWall listeners.
 */
package com.tellenix.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MedalWallSecondClickListener extends DebouncingOnClickListener {
    final MedalWallDialog$$ViewBinder binder;
    final MedalWallDialog dialog;

    MedalWallSecondClickListener(MedalWallDialog$$ViewBinder viewBinder, MedalWallDialog medalWallDialog) {
        binder = viewBinder;
        dialog = medalWallDialog;
    }

    /**
     * Only clicks that pass the inherited debounce check reach this method.
     */
    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
