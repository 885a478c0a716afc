/*
 * Routes debounced clicks on a view bound by MedalGetDialog$$ViewBinder to MedalGetDialog.onClick,
 * passing the clicked view along.
 */
package com.tellenix.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MedalGetClickListener extends DebouncingOnClickListener {
    final MedalGetDialog$$ViewBinder binder;
    final MedalGetDialog dialog;

    MedalGetClickListener(MedalGetDialog$$ViewBinder viewBinder, MedalGetDialog medalGetDialog) {
        binder = viewBinder;
        dialog = medalGetDialog;
    }

    /**
     * Runs only when the base class's debounce check lets the click through.
     */
    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
