/*
 * Shows one news category as a vertical list that can be swiped from both ends. The first load, a
 * refresh and a load-more each build the channel URL from the category id and a page number and
 * hand it to CacheManager with a network-first policy. The matching callback then edits the shared
 * items list that the adapter was built on. Each fetch method returns that list at once, before
 * any reply arrives.
 */
package com.tellenix.mvp.presenter.news;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.tellenix.bean.NewsFgtBean.NewsItemBean;
import com.tellenix.bean.NewsListFgtBean;
import com.tellenix.global.EverStarApplication;
import com.tellenix.ui.adapter.BaseRecyclerAdapter;
import com.tellenix.ui.adapter.NewsListAdapter;
import com.tellenix.ui.fragment.base.RecyclerFragment;
import com.tellenix.util.CacheManager;
import com.tellenix.util.CachePolicy;
import com.tellenix.util.constants.ApiUrls;

import java.util.ArrayList;
import java.util.List;

public class NewsListFragment extends RecyclerFragment {

    private String categoryId;

    /**
     * The category id travels in the arguments bundle under "id", so createContentView can read it
     * back, also after the system recreates the fragment.
     */
    public static NewsListFragment newInstance(@NonNull String id) {

        Bundle args = new Bundle();
        NewsListFragment fragment = new NewsListFragment();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        categoryId = getArguments().getString("id");
        View contentView = super.createContentView(inflater, container, savedInstanceState);
        refreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        return contentView;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        // The adapter gets this very list object, and the callbacks only clear and addAll it in
        // place, so the adapter and the callbacks keep sharing one list.
        return new NewsListAdapter(items, baseUrl);
    }

    NewsListFgtBean newsList;
    /**
     * Starts at 1. A load-more raises it before its request, a failed load-more lowers it again,
     * and a refresh that replaces the items sets it back to 1.
     */
    int page = 1;
    List<NewsItemBean> items = new ArrayList<>();
    private String baseUrl = "http://www.newsportal.example";


    @Override
    public Object fetchFirstPage() {
        // Uses the current page rather than 1, and calls request rather than the requestAsync used
        // by the other two fetches.
        String url = ApiUrls.channelQinfoUrl("SANJIGGYINGYANGSHI", categoryId,
                EverStarApplication.userInfo.getPhoneNum(), page);

        CacheManager.getInstance(getContext().getApplicationContext())
                .request(CachePolicy.NetFirst, url, new ReloadCallback(this));
        return items;
    }

    @Override
    public Object fetchRefreshData() {
        String url = ApiUrls.channelQinfoUrl("SANJIGGYINGYANGSHI", categoryId,
                EverStarApplication.userInfo.getPhoneNum(), 1);

        CacheManager.getInstance(getContext().getApplicationContext())
                .requestAsync(CachePolicy.NetFirst, url, new RefreshCallback(this));

        return items;
    }

    @Override
    public Object fetchMoreData() {
        // Pre-increment: with page at 1, this asks for page 2 and leaves page at 2 before any
        // reply comes back.
        String url = ApiUrls.channelQinfoUrl("SANJIGGYINGYANGSHI", categoryId,
                EverStarApplication.userInfo.getPhoneNum(), ++page);

        CacheManager.getInstance(getContext().getApplicationContext())
                .requestAsync(CachePolicy.NetFirst, url, new LoadMoreCallback(this));

        return items;
    }
}
