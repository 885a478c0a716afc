/*
 * One node of the tree built by TreeBuilder, holding the ids from the data item, a display title,
 * an icon resource, the expanded flag, and parent and child links. Root status and depth come from
 * the parent link, not from the stored ids.
 */
package com.tellenix.video.toast.tree;

import java.util.ArrayList;
import java.util.List;

public class TreeNode {
    // 默认不展开
    private boolean expanded = false;

    /**
     * Drawable resource id, or -1 for none, set by TreeBuilder's icon update.
     */
    private int icon;

    private TreeNode parent;

    // 子节点列表
    private List<TreeNode> children = new ArrayList<TreeNode>();

    // 节点id
    private int id;

    // 父节点id
    private int parentId = 0;

    // 节点展示数据
    private String title;

    //层级
    private int level;

    public TreeNode() {
    }

    public TreeNode(int id, int parentId, String title) {
        this.id = id;
        this.parentId = parentId;
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setParent(TreeNode parent) {
        this.parent = parent;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setChildren(List<TreeNode> children) {
        this.children = children;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // Collapsing spreads down to every descendant, so reopening a node later shows its
        // children collapsed, while expanding affects this node alone.
        if (!expanded) {
            for (TreeNode child : this.children) {
                child.setExpanded(expanded);
            }
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getTitle() {
        return title;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public List<TreeNode> getChildren() {
        return children;
    }

    public TreeNode getParent() {
        return parent;
    }

    public boolean isRoot() {
        return parent == null;
    }

    public boolean isParentExpanded() {
        return parent == null ? false : parent.isExpanded();
    }

    public boolean hasNoChildren() {
        return children.size() == 0;
    }

    public int getDepth() {
        // Counts parent links up to the root: a root is 0, its child 1 and a grandchild 2.
        return parent == null ? 0 : parent.getDepth() + 1;
    }


}
