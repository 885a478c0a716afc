/*
 * Callback given the clicked tree node and its row position after toggling.
 */
package com.tellenix.video.toast.tree;

public interface TreeItemClickListener {
    void onTreeItemClick(TreeNode node, int position);
}
