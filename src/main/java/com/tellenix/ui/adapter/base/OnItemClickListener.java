/*
 * Callback for a clicked row, given its position and string value.
 */
package com.tellenix.ui.adapter.base;

interface OnItemClickListener {
    void onItemClick(int position, String str);
}
