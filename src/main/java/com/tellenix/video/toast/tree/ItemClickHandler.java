/*
 * Routes list clicks to the tree adapter: it toggles the node, then tells the adapter's listener
 * if one is set.
 */
package com.tellenix.video.toast.tree;

import android.view.View;
import android.widget.AdapterView;

class ItemClickHandler implements AdapterView.OnItemClickListener {
    final BaseTreeAdapter adapter;

    ItemClickHandler(BaseTreeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        adapter.toggleExpand(position);
        if (adapter.listener != null) {
            // After the toggle the node at this position is the same one, because only its
            // descendants, which follow it, appear or vanish.
            adapter.listener.onTreeItemClick(
                    (TreeNode) adapter.visibleNodes.get(position), position);
        }
    }
}
