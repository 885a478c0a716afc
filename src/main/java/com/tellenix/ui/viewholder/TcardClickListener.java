/*
 * Passes debounced clicks to TcardViewholder's onClick, which takes no view, so every view wired
 * to this listener triggers the same action.
 */
package com.tellenix.ui.viewholder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TcardClickListener extends DebouncingOnClickListener {
    final TcardViewholder$$ViewBinder binder;
    final TcardViewholder holder;

    TcardClickListener(TcardViewholder$$ViewBinder binder, TcardViewholder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void doClick(View p1) {
        holder.onClick();
    }
}
