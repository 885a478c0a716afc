/*
 * Third ShareDialog click binding; the clicked view goes to the dialog's common onClick handler.
 */
package com.tellenix.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareThirdClickListener extends DebouncingOnClickListener {
    final ShareDialog$$ViewBinder binder;
    final ShareDialog dialog;

    ShareThirdClickListener(ShareDialog$$ViewBinder viewBinder, ShareDialog shareDialog) {
        binder = viewBinder;
        dialog = shareDialog;
    }

    /**
     * Only clicks that pass the inherited debounce check arrive here.
     */
    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
