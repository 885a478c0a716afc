/*
 * Fourth ShareDialog click binding; like the other three, it hands the clicked view to the
 * dialog's shared onClick.
 */
package com.tellenix.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareFourthClickListener extends DebouncingOnClickListener {
    final ShareDialog$$ViewBinder binder;
    final ShareDialog dialog;

    ShareFourthClickListener(ShareDialog$$ViewBinder viewBinder, ShareDialog shareDialog) {
        binder = viewBinder;
        dialog = shareDialog;
    }

    /**
     * The debouncing base class calls this only for accepted clicks.
     */
    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
