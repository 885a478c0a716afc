package com.tellenix.ui.view;

/**
 * Simple listener to receive scroll changes
 */
public interface OnScrollListener {

    /**
     * New coordinates come before the old ones.
     */
    public void onScrollChanged(ScrollSource view, int scrollX, int scrollY, int oldScrollX, int oldScrollY);

}
