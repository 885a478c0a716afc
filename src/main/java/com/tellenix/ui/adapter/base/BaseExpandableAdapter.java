/*
 * Base for two-level list adapters: it reports ids as unstable and lets every child row be
 * selected, while data and views are left to subclasses.
 */
package com.tellenix.ui.adapter.base;

import android.widget.BaseExpandableListAdapter;

/**
 * 二级列表适配器基类：id 不稳定，子项都可点击
 */
public abstract class BaseExpandableAdapter extends BaseExpandableListAdapter {

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returns true for every child, so child rows are enabled and clicks on them reach the
        // list's child click listener.
        return true;
    }
}
