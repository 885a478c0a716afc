/*
 * Uses a RecyclerView as the swipe-refresh fragment's content, with the adapter and layout manager
 * supplied by subclasses. After a successful first load, refresh or load-more, the whole adapter
 * is notified, and a load-more also scrolls down to show the new rows. Refresh data, load-more
 * data and empty text return null here. As a result, refresh and load-more report Error unless a
 * subclass overrides them.
 */
package com.tellenix.ui.fragment.base;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.tellenix.ui.adapter.BaseRecyclerAdapter;

public abstract class RecyclerFragment extends SwipeRefreshLoadingFragment{

    public RecyclerView recyclerView;
    public RecyclerView.Adapter adapter;
    public RecyclerView.LayoutManager layoutManager;

    public abstract BaseRecyclerAdapter createAdapter();
    public abstract RecyclerView.LayoutManager createLayoutManager();

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout manager and adapter are created before the RecyclerView so that both can be
        // attached right away. The fields stay set for the notify callbacks.
        layoutManager = createLayoutManager();
        adapter = createAdapter();

        recyclerView = new RecyclerView(container.getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        Animation animation = new AlphaAnimation(0.0f,1.0f);
        animation.setDuration(300);

        return recyclerView;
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
        // Scrolls down by 500 pixels after the adapter is notified, so the newly loaded rows come
        // into view.
        recyclerView.smoothScrollBy(0,500);
    }
}
