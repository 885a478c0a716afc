/*
 * Second ShareDialog click binding, delegating the clicked view to the same onClick handler as the
 * other Share listeners.
 */
package com.tellenix.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareSecondClickListener extends DebouncingOnClickListener {
    final ShareDialog$$ViewBinder binder;
    final ShareDialog dialog;

    ShareSecondClickListener(ShareDialog$$ViewBinder viewBinder, ShareDialog shareDialog) {
        binder = viewBinder;
        dialog = shareDialog;
    }

    /**
     * Invoked by the base class after its debounce filter lets the click through.
     */
    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
