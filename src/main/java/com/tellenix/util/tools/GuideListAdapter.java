/*
 * Supplies an ExpandableListView from two parallel arrays: groups[i] is the title of group i, and
 * children[i] holds that group's child titles. Both arrays are kept by reference, so changes to
 * them appear only after the list is notified. Rows use the platform's built-in one-line layouts
 * and are recycled through convertView.
 */
package com.tellenix.util.tools;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

/**
 * 考试指南的分组列表: 组标题和每组的子标题
 */
public class GuideListAdapter extends BaseExpandableListAdapter {

    private final LayoutInflater inflater;
    private final String[] groups;
    private final String[][] children;

    public GuideListAdapter(Activity activity, String[] groups, String[][] children) {
        this.inflater = LayoutInflater.from(activity);
        this.groups = groups;
        this.children = children;
    }

    @Override
    public int getGroupCount() {
        return groups.length;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // children must have at least as many entries as groups; a shorter array throws
        // ArrayIndexOutOfBoundsException when that group is counted or expanded.
        return children[groupPosition].length;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups[groupPosition];
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children[groupPosition][childPosition];
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions serve as ids, and hasStableIds returning true holds only while the arrays are
        // not reordered.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups (every group's first child is 0); the list combines them
        // with the group id to tell them apart.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A view is inflated only when none is recycled; later calls reuse convertView and
            // just reset its text.
            convertView = inflater.inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(groups[groupPosition]);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(children[groupPosition][childPosition]);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child rows receive click callbacks.
        return true;
    }
}
