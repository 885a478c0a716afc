/*
 * Sends debounced clicks on a view bound by MedalWallDialog$$ViewBinder to
 * MedalWallDialog.onClick, with the clicked view as argument.
 */
package com.tellenix.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MedalWallClickListener extends DebouncingOnClickListener {
    final MedalWallDialog$$ViewBinder binder;
    final MedalWallDialog dialog;

    MedalWallClickListener(MedalWallDialog$$ViewBinder viewBinder, MedalWallDialog medalWallDialog) {
        binder = viewBinder;
        dialog = medalWallDialog;
    }

    /**
     * The base class calls this only after its debounce check passes.
     */
    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
