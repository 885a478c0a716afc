/*
 * Passes page-change positions from a card holder on to the adapter's current listener.
 */
package com.tellenix.ui.adapter;

import com.tellenix.event.PositionListener;

class TcardClickForwarder implements PositionListener {
    final TcardAdapter tcardAdapter;
    TcardClickForwarder(TcardAdapter tcardAdapter) {
        this.tcardAdapter = tcardAdapter;
    }

    @Override
    public void onPageChanged(int position) {
        // Checking for null lets events arrive before any listener is set; in that case they are
        // dropped.
        if (tcardAdapter.listener != null) {
            tcardAdapter.listener.onPageChanged(position);
        }
    }
}
