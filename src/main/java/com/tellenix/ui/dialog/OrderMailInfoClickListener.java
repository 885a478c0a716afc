/*
 * Forwards debounced clicks on a view bound by OrderMailInfoDialog$$ViewBinder to
 * OrderMailInfoDialog.onClick, passing the clicked view.
 */
package com.tellenix.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderMailInfoClickListener extends DebouncingOnClickListener {
    final OrderMailInfoDialog$$ViewBinder binder;
    final OrderMailInfoDialog dialog;

    OrderMailInfoClickListener(OrderMailInfoDialog$$ViewBinder viewBinder, OrderMailInfoDialog orderMailInfoDialog) {
        binder = viewBinder;
        dialog = orderMailInfoDialog;
    }

    /**
     * Called from the inherited onClick after it has discarded rapid repeat clicks.
     */
    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
