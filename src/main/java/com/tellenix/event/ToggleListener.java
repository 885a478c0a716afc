/*
 * Reports that the item at a position became checked or unchecked.
 */
package com.tellenix.event;

public interface ToggleListener {
    void onItemChecked(int position, boolean checked);
}
