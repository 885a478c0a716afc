/*
 * Click handler that reports a fixed row position to the adapter's item callback.
 */
package com.tellenix.ui.adapter;

import android.view.View;

class PreviousItemClickListener implements View.OnClickListener {
    final PreviousPaperAdapter adapter;
    final int position;
    PreviousItemClickListener(PreviousPaperAdapter previousPaperAdapter, int position) {
        this.adapter = previousPaperAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The callback is read when the click happens, so a null callback simply ignores the
        // click.
        if (adapter.callback != null) {
            adapter.callback.onItemClick(position);
        }
    }
}
