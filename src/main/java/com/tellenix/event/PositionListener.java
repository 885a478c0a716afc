/*
 * Callback that receives the new current index whenever the page changes.
 */
package com.tellenix.event;

public interface PositionListener {
    public void onPageChanged(int currrentIndex);
}
