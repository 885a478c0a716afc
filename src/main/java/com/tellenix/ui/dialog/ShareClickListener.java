/*
 * Sends debounced clicks on a view bound by ShareDialog$$ViewBinder to ShareDialog.onClick with
 * the clicked view.
 */
package com.tellenix.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareClickListener extends DebouncingOnClickListener {
    final ShareDialog$$ViewBinder binder;
    final ShareDialog dialog;

    ShareClickListener(ShareDialog$$ViewBinder viewBinder, ShareDialog shareDialog) {
        binder = viewBinder;
        dialog = shareDialog;
    }

    /**
     * Reached only once the base class's debounce check passes.
     */
    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
