/*
 * Makes expanding one chapter group collapse every other group in the fragment's adapter, so only
 * the group just opened stays open.
 */
package com.tellenix.ui.fragment;

import android.widget.ExpandableListView;

class CategoryExpandListener implements ExpandableListView.OnGroupExpandListener {
    final VideoListFragment fragment;

    @Override
    public void onGroupExpand(int groupPosition) {
        for (int i = 0; i < fragment.adapter.getGroupCount(); i++) {
            if (i != groupPosition) {
                fragment.listView.collapseGroup(i);
            }
        }
    }

    CategoryExpandListener(VideoListFragment fragment) {
        this.fragment = fragment;
    }
}
