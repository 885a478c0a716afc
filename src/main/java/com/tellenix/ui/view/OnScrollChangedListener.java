/*
 * Callback for an ObservableScrollView's new and old scroll positions.
 */
package com.tellenix.ui.view;

public interface OnScrollChangedListener {

    void onScrollChanged(ObservableScrollView source, int newX, int newY, int oldX, int oldY);

}
