/*
 * Receives the index of the entry picked in SelectionDialog.
 */
package com.tellenix.video.view;

/**
 * 选择框的选中回调
 */
public interface OnItemSelectListener {

    void onItemSelected(int index);
}
