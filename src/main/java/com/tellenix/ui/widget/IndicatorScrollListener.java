/*
 * On every scroll state change, maps the last fully visible channel to an indicator index and
 * selects that indicator in NewsFgtTopLayout.
 */
package com.tellenix.ui.widget;

import android.support.v7.widget.RecyclerView;

class IndicatorScrollListener extends RecyclerView.OnScrollListener {
    final NewsFgtTopLayout layout;

    IndicatorScrollListener(NewsFgtTopLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        int lastVisiblePosition = layout.layoutManager.findLastCompletelyVisibleItemPosition();
        // Four items share one indicator: position 7 gives 1 and position 3 gives 0, and -1,
        // returned when no item is fully visible, also gives 0 because integer division truncates.
        lastVisiblePosition = (lastVisiblePosition - 1) / 4;
        layout.setIndicatorSelect(lastVisiblePosition);
    }
}
