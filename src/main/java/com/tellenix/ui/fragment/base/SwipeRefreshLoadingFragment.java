/*
 * Wraps subclass content in a pull-to-refresh layout, lays an empty-state layout over it, and runs
 * page loads through PageLoadTask. onCreateView builds the view tree and, when autoLoad is true,
 * starts the first-page load. A top pull starts a refresh, a bottom pull starts a load-more, and
 * loadFirstPage can start a first load at any time. PageLoadTask calls the fetch methods on its
 * background thread and calls the success callbacks on the UI thread. The loading flag and the
 * runningLoads counter are shared with PageLoadTask.
 */
package com.tellenix.ui.fragment.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.tellenix.R;
import com.tellenix.enumerate.LoadingType;
import com.tellenix.ui.view.ParentTouchSwipyRefreshLayout;
import com.tellenix.util.LogUtil2;
import com.tellenix.util.ThreadUtil;

/**
 * 可以下拉刷新、上拉加载更多的Fragment
 * 注意：子类一般情况下应该重写createContentView()和onDataLoaded()，
 * 不应该重写onCreateView()和onRefresh()，否则可能会引入BUG
 */
public abstract class SwipeRefreshLoadingFragment extends ActivityAwareFragment implements SwipyRefreshLayout.OnRefreshListener {
    /*子类重写这个方法，返回显示的内容界面*/
    public abstract View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * Called on the UI thread after the first page loads with Success, once the empty view has
     * been hidden and the content shown.
     */
    protected abstract void onDataLoaded();

    /**
     * 子类重写下面的三个方法，来分别提供第一页数据、下拉刷新、上拉加载更多时的数据
     */
    public abstract Object fetchFirstPage();

    /**
     * Like fetchFirstPage, this runs on a PageLoadTask thread, and a null, empty List or empty Map
     * result counts as failure.
     */
    public abstract Object fetchRefreshData();

    public abstract Object fetchMoreData();

    /**
     * 当没有数据时，显示的提示信息
     */
    public abstract CharSequence getEmptyText();

    /**
     * 下拉刷新成功后，调用该方法
     */
    protected abstract void onRefreshed();

    /**
     * 加载更多成功后，调用该方法
     */
    protected abstract void onLoadedMore();

    /**
     * 得到Header View，如果返回为null就不显示
     */
    public View getHeaderView() {
        // When this returns null, no header is added and the refresh layout goes straight into the
        // root.
        return null;
    }

    /**
     * 第一页加载失败时，是否显示没有数据的布局
     */
    public boolean showEmptyOnError = true;

    /**
     * 是否在onCreateView()中自动加载第一页数据
     */
    public boolean autoLoad = true;


    /**
     * 刷新控件
     */
    public SwipyRefreshLayout refreshLayout;

    /**
     * 填充刷新布局
     */
    View contentView;

    /**
     * 没有数据时，显示的布局
     */
    View emptyView;

    /**
     * 没有数据时，显示的文字
     */
    TextView emptyTextView;

    /**
     * 头部
     */
    private LinearLayout headerContainer;

    /**
     * 是否正在加载数据
     */
    boolean loading;

    /**
     * Page loads running now; guarded by the fragment. The last one to end clears loading.
     */
    int runningLoads;

    /**
     * 填满父布局的布局参数
     */
    public ViewGroup.LayoutParams matchParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil2.log("onCreateView", "执行了" + getClass().getName());

        //1.创建最外层View,带有刷新控件的容器
        refreshLayout = new ParentTouchSwipyRefreshLayout(container.getContext());
        // Only pulls from the top are enabled here. onRefresh still maps a BOTTOM pull to
        // load-more.
        refreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
        refreshLayout.setColorSchemeColors(
                container.getResources().getColor(R.color.color_refresh_1),
                container.getResources().getColor(R.color.color_refresh_2),
                container.getResources().getColor(R.color.color_refresh_3),
                container.getResources().getColor(R.color.color_refresh_4)
        );
        // Sets the pull distance needed before onRefresh fires.
        refreshLayout.setDistanceToTriggerSync(100);
        refreshLayout.setOnRefreshListener(this);

        // 2创建展示内容布局
        contentView = createContentView(inflater, container, savedInstanceState);
        // The subclass content is the refresh layout's child, so pulls on the content trigger
        // refreshes.
        refreshLayout.addView(contentView, matchParams);

        //3创建没有内容时布局
        emptyView = inflater.inflate(R.layout.common_empty, null);
        // The empty text also works as a retry button that reloads the first page.
        emptyTextView = (TextView) emptyView.findViewById(R.id.tv_empty_tips);
        emptyTextView.setOnClickListener(new RetryClickListener(this));
        // Stays hidden until a first load fails while showEmptyOnError is true.
        emptyView.setVisibility(View.GONE);

        // 4创建最外层布局容器
        FrameLayout root = new FrameLayout(container.getContext());
        // When this returns a view, getHeaderView is called again below, and the view from that
        // second call is the one added.
        if (getHeaderView() == null) {
            root.addView(refreshLayout, matchParams);
        } else {
            // The header goes above the refresh layout in a vertical LinearLayout. The header
            // takes its own height, and the refresh layout is set to match the parent.
            headerContainer = new LinearLayout(container.getContext());
            headerContainer.setOrientation(LinearLayout.VERTICAL);
            headerContainer.addView(getHeaderView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            headerContainer.addView(refreshLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            root.addView(headerContainer);
        }
        // Added last so the empty view draws on top of the content when it is visible.
        root.addView(emptyView, matchParams);
        root.setBackgroundResource(android.R.color.white);

        //5进行第一次数据加载
        if (autoLoad) {
            // The load runs through ThreadUtil.runInBackground, and its results come back to the
            // UI thread through PageLoadTask.
            ThreadUtil.runInBackground(new PageLoadTask(this, LoadingType.FirstLoading));
        }
        return root;
    }

    /**
     * Starts a first-page load whatever autoLoad is and whether or not other loads are running.
     * Overlapping loads are tracked in runningLoads.
     */
    public void loadFirstPage() {
        ThreadUtil.runInBackground(new PageLoadTask(this, LoadingType.FirstLoading));
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // TOP starts a refresh and BOTTOM a load-more; any other direction starts nothing.
        switch (direction){
            case TOP:
                ThreadUtil.runInBackground(new PageLoadTask(this, LoadingType.Refreshing));
                break;
            case BOTTOM:
                ThreadUtil.runInBackground(new PageLoadTask(this, LoadingType.LoadingMore));
                break;

        }
    }

    @Override
    public void onDestroyView() {
        // A load that finishes after this point skips delivering its status, unless another load
        // has set the flag again.
        loading = false;
        super.onDestroyView();
    }
}
