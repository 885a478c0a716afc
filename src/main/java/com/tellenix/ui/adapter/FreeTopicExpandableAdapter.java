/*
 * Backs an expandable list in which each group is a Section and each child is one of that
 * section's TKItem entries. Group and child views reuse their holders through the view tag, and
 * each call hands the holder its data before calling setupViews. Both counts and lookups read the
 * shared sections list by position. Nothing here copies the list, so any change to it shows up on
 * the next call.
 */
package com.tellenix.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.tellenix.bean.xml.Section;
import com.tellenix.bean.xml.TKItem;
import com.tellenix.ui.viewholder.FreeTopicChildrenViewHolder;
import com.tellenix.ui.viewholder.FreeTopicParentViewHolder;

import java.util.List;

/**
 * 免费试用的 可扩展 list view 的Adapter
 */

public class FreeTopicExpandableAdapter extends BaseExpandableListAdapter {
    private List<Section> sections;

    /**
     * The list is stored as given, without a copy, and is assumed to hold Section objects.
     */
    public FreeTopicExpandableAdapter(List sections) {
        this.sections = sections;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return sections.get(groupPosition).getItems().get(childPosition);
    }

    /**
     * The child ID comes from the item itself and not its position, and hasStableIds promises the
     * list view that these IDs stay fixed.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return ((TKItem) getChild(groupPosition, childPosition)).getId();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The holder is created once per row view and then kept in the view's tag, so recycled
        // rows skip creating and inflating it again.
        FreeTopicChildrenViewHolder holder = null;
        if (convertView == null) {
            holder = new FreeTopicChildrenViewHolder(parent.getContext());
            convertView = holder.getRootView();
            convertView.setTag(holder);
        } else {
            holder = (FreeTopicChildrenViewHolder) convertView.getTag();
        }
        TKItem item = (TKItem) getChild(groupPosition, childPosition);
        Section section = sections.get(groupPosition);
        // setData must run before setupViews so that the views are filled from this row's section
        // and item rather than from the ones last bound.
        holder.setData(section, item, isExpanded);
        holder.setupViews();
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return sections.get(groupPosition).getItems().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return sections.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return sections.size();
    }

    /**
     * The group ID is its position, so it stays stable only while the order of the sections does
     * not change.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        FreeTopicParentViewHolder holder = null;
        if (convertView == null) {
            holder = new FreeTopicParentViewHolder(parent.getContext());
            convertView = holder.getRootView();
            convertView.setTag(holder);
        } else {
            holder = (FreeTopicParentViewHolder) convertView.getTag();
        }
        Section section = sections.get(groupPosition);
        holder.setData(section, isExpanded);
        holder.setupViews();
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
