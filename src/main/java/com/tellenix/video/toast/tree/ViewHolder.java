/*
 * Caches a tree row's icon and title views so recycled rows skip findViewById lookups.
 */
package com.tellenix.video.toast.tree;

import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder {
    final TreeAdapter adapter;
    ViewHolder(TreeAdapter adapter) {
        this.adapter = adapter;
    }
    ImageView iconView;
    TextView titleView;
}
