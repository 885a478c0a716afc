/*
 * Mirrors a grid's scroll into ObservableGridView.atTop, which becomes true only when both the new
 * and old vertical offsets are zero or less.
 */
package com.tellenix.ui.view;

class GridScrollListener implements OnScrollListener {

    GridScrollListener(ObservableGridView gridView) {
        this.gridView = gridView;
    }

    @Override
    public void onScrollChanged(ScrollSource view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        gridView.atTop = scrollY <= 0 && oldScrollY <= 0;
    }

    final ObservableGridView gridView;
}
