/*
 * Shows a tree of annotated data items in a ListView as a flat list of the visible nodes, indented
 * by depth. The constructor builds all nodes once and registers a click handler that toggles
 * expansion, and each toggle recomputes the visible list from the full one and refreshes the view.
 * Subclasses supply the row view.
 */
package com.tellenix.video.toast.tree;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.List;

public abstract class BaseTreeAdapter<T> extends BaseAdapter {

    /**
     * 构造方法
     *
     * @param view
     * @param context
     * @param datas
     * @param defaultExpandLevel
     * @throws IllegalAccessException
     */
    public BaseTreeAdapter(ListView view, Context context, List<T> datas, int defaultExpandLevel)
            throws IllegalAccessException {
        this.context = context;
        //先构建树形结构
        allNodes = TreeBuilder.buildTree(datas, defaultExpandLevel);
        //根据规则，保留可见节点
        visibleNodes = TreeBuilder.filterVisible(allNodes);
        inflater = LayoutInflater.from(context);
        // Registers the handler on the ListView itself, replacing any item click listener set
        // before.
        view.setOnItemClickListener(new ItemClickHandler(this));
    }

    public abstract View getItemView(TreeNode node, int position, View convertView, ViewGroup parent);

    public void toggleExpand(int position) {
        TreeNode n = visibleNodes.get(position);
        // Leaves have nothing to show, so clicks on them change no state.
        if (n != null && !n.hasNoChildren()) {
            n.setExpanded(!n.isExpanded());
            // Recomputed from allNodes because collapsing also collapses every descendant, which
            // changes more rows than the clicked one.
            visibleNodes = TreeBuilder.filterVisible(allNodes);
            notifyDataSetChanged();
        }
    }

    public void setListener(TreeItemClickListener l) {
        this.listener = l;
    }

    @Override
    public int getCount() {
        return visibleNodes.size();
    }

    @Override
    public Object getItem(int position) {
        return visibleNodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TreeNode node = visibleNodes.get(position);

        View itemView = getItemView(node, position, convertView, parent);

        // Indents 30 pixels per level, giving 60 for a node two levels below a root, and this
        // replaces any left padding the subclass set.
        int width = node.getDepth() * 30;
        itemView.setPadding(width, 3, 3, 3);
        return itemView;
    }

    protected List<TreeNode> allNodes;
    protected List<TreeNode> visibleNodes;
    protected LayoutInflater inflater;
    protected Context context;
    TreeItemClickListener listener;

}
