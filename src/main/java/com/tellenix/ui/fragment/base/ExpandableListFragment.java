/*
 * Uses an ExpandableListView as the content of the swipe-refresh fragment and keeps at most one
 * group open, because expanding a group collapses every other one. Subclasses supply the adapter.
 * After a first load, a refresh or a load-more succeeds, the adapter is told that its data
 * changed. Refresh data, load-more data and empty text return null here. As a result, PageLoadTask
 * reports refresh and load-more as Error and shows its built-in empty message, unless a subclass
 * overrides them.
 */
package com.tellenix.ui.fragment.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LayoutAnimationController;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * 点击一级栏目时，最多只有一个二级栏目展开
 */
public abstract class ExpandableListFragment extends SwipeRefreshLoadingFragment implements ExpandableListView.OnGroupExpandListener {
    public BaseExpandableListAdapter adapter;
    public ExpandableListView listView;

    public abstract BaseExpandableListAdapter createAdapter();

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The adapter field set here is what the three success callbacks notify, so those
        // callbacks rely on this view having been created first.
        adapter = createAdapter();

        listView = new ExpandableListView(container.getContext());
        listView.setAdapter(adapter);
        listView.setOnGroupExpandListener(this);
        // Null removes the default expand and collapse indicator, and the background is set to
        // fully transparent.
        listView.setGroupIndicator(null);
        listView.setBackgroundColor(Color.argb(0,0,0,0));

        // When the list lays out its rows, each row fades in from alpha 0 to 1 over 300 ms.
        Animation animation = new AlphaAnimation(0.0f,1.0f);
        animation.setDuration(300);
        listView.setLayoutAnimation(new LayoutAnimationController(animation));

        return listView;
    }

    @Override
    protected void onDataLoaded() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public Object fetchRefreshData() {
        return null;
    }

    @Override
    public Object fetchMoreData() {
        return null;
    }

    @Override
    public CharSequence getEmptyText() {
        return null;
    }

    @Override
    protected void onRefreshed() {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onLoadedMore() {
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onGroupExpand(int groupPosition) {
        // Collapses every group index except the one just expanded. For example, with 3 groups and
        // group 1 opened, groups 0 and 2 are collapsed.
        for (int i = 0; i < createAdapter().getGroupCount(); i++) {
            if (groupPosition != i) {// 关闭其他分组
                listView.collapseGroup(i);
            }
        }
    }
}
