/*
 * Supplies the row view for each tree node: an icon and a title inflated from the tree_item
 * layout, reused through a ViewHolder kept in the view's tag.
 */
package com.tellenix.video.toast.tree;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.tellenix.R;

import java.util.List;

public class TreeAdapter<T> extends BaseTreeAdapter<T> {

    public TreeAdapter(ListView view, Context context, List<T> datas, int defaultExpandLevel)
            throws IllegalAccessException {
        super(view, context, datas, defaultExpandLevel);
    }

    @Override
    public View getItemView(TreeNode node, int position, View convertView, ViewGroup parent) {
        ViewHolder evh = null;
        // A new row is inflated and its child views are cached once, while recycled rows reuse the
        // cached holder instead of searching again.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.tree_item, parent, false);
            evh = new ViewHolder(this);
            evh.iconView = (ImageView) convertView.findViewById(R.id.image_view);
            evh.titleView = (TextView) convertView.findViewById(R.id.title_view);
            convertView.setTag(evh);
        } else {
            evh = (ViewHolder) convertView.getTag();
        }

        if (node.getIcon() == -1) {
            // Icon -1 marks a leaf, and INVISIBLE rather than GONE keeps the icon's space so leaf
            // titles line up with parent titles.
            evh.iconView.setVisibility(View.INVISIBLE);
        } else {
            evh.iconView.setVisibility(View.VISIBLE);
            evh.iconView.setImageResource(node.getIcon());
        }
        evh.titleView.setText(node.getTitle());
        return convertView;
    }

}
