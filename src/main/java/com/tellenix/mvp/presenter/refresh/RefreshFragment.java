/*
 * Builds a vertical root holding the optional toolbar, second bar and header, followed by a frame
 * in which the empty view lies over the refresh layout that wraps the subclass content. Every load
 * is posted to the main thread, fetched on a new thread and posted back. viewCreated is checked at
 * each hop so no result reaches destroyed views. A failed first page shows the empty view, and
 * tapping it retries.
 */
package com.tellenix.mvp.presenter.refresh;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.tellenix.R;
import com.tellenix.ui.fragment.base.LazyLoadFragment;
import com.tellenix.ui.view.ParentTouchSwipyRefreshLayout;

import java.util.Collection;
import java.util.Map;

/**
 * Lazy-loading fragment with pull-to-refresh (top) and load-more (bottom). Subclasses give the
 * content view and override the data hooks they need; data is fetched off the UI thread and the
 * done hooks run on the UI thread. Null, an empty collection or an empty map counts as no data.
 */
public abstract class RefreshFragment extends LazyLoadFragment implements SwipyRefreshLayout.OnRefreshListener {

    /**
     * fetch treats any type other than FIRST_PAGE and REFRESH as load-more.
     */
    private static final int FIRST_PAGE = 0;
    private static final int REFRESH = 1;
    private static final int LOAD_MORE = 2;

    /**
     * Whether onCreateView loads the first page by itself.
     */
    public boolean autoLoad = true;

    /**
     * Whether a failed first page shows the empty view.
     */
    public boolean showEmptyOnError = true;

    /**
     * refreshLayout and mRefreshLayout are both set to the same layout in onCreateView.
     */
    public SwipyRefreshLayout refreshLayout;

    public SwipyRefreshLayout mRefreshLayout;

    private View contentView;

    private View emptyView;

    private TextView emptyTextView;

    /**
     * True from the end of onCreateView until onDestroyView. Every load step checks it.
     */
    private boolean viewCreated;

    /**
     * Set when loadFirstPage is called before the views exist, and cleared when onCreateView
     * starts that load.
     */
    private boolean firstPagePending;

    /**
     * Bound to the main looper, so both posts in load run on the UI thread whichever thread called
     * load.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public abstract View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    // First page data: the first non-null of these three is used.
    public Object getFirstPageData() {
        return null;
    }

    public Object loadInBackground() {
        return null;
    }

    public Object refreshData() {
        return null;
    }

    // Pull-to-refresh data.
    public Object getRefreshData() {
        return null;
    }

    /**
     * Read only as the refresh fallback, when getRefreshData returns null.
     */
    public Object loadCacheData() {
        return null;
    }

    // Load-more data.
    public Object getLoadMoreData() {
        return null;
    }

    /**
     * Read only as the load-more fallback, when getLoadMoreData returns null.
     */
    public Object getTitle() {
        return null;
    }

    /**
     * Runs only after a successful first page, followed in order by onDataLoaded and
     * onLoadComplete.
     */
    protected void onFirstPageLoaded() {
    }

    protected void onDataLoaded() {
    }

    protected void onLoadComplete() {
    }

    protected void onRefreshSuccess() {
    }

    /**
     * Like the other complete hooks, runs only on success, right after its success hook; a failed
     * refresh calls neither.
     */
    protected void onRefreshComplete() {
    }

    protected void onLoadMoreSuccess() {
    }

    protected void onLoadMoreComplete() {
    }

    /**
     * A null or empty hint falls back to the default empty text.
     */
    public CharSequence getEmptyHint() {
        return null;
    }

    /**
     * Bar shown above everything else, or null.
     */
    public View getToolbarView() {
        return null;
    }

    /**
     * Second bar, shown under the toolbar, or null.
     */
    public View getFooterView() {
        return null;
    }

    /**
     * Header shown above the refresh layout, or null.
     */
    public View getData() {
        // The header comes from getData, which calls getHeaderView, which calls createView, so
        // overriding any one of the three supplies it.
        return getHeaderView(getContext());
    }

    public View getHeaderView(Context context) {
        return createView();
    }

    public View createView() {
        return null;
    }

    public void onVisibilityChanged() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Called on every hint change, both when the fragment becomes visible and when it stops
        // being visible.
        onVisibilityChanged();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        ViewGroup.LayoutParams matchParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        refreshLayout = new ParentTouchSwipyRefreshLayout(context);
        mRefreshLayout = refreshLayout;
        // Pulling from the top starts a refresh; bottom pulls are handled in onRefreshDirection if
        // the direction is changed.
        refreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
        refreshLayout.setColorSchemeResources(R.color.color_refresh_1, R.color.color_refresh_2,
                R.color.color_refresh_3, R.color.color_refresh_4);
        refreshLayout.setDistanceToTriggerSync(100);
        refreshLayout.setOnRefreshListener(this);

        contentView = createContentView(inflater, container, savedInstanceState);
        refreshLayout.addView(contentView, matchParams);

        // Inflated with no parent; its layout params come when it is added to the frame below.
        emptyView = inflater.inflate(R.layout.common_empty, null);
        emptyTextView = (TextView) emptyView.findViewById(R.id.tv_empty_tips);
        // Tapping the empty hint retries the first page.
        emptyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFirstPage();
            }
        });
        emptyView.setVisibility(View.GONE);

        FrameLayout body = new FrameLayout(context);
        body.addView(refreshLayout, matchParams);
        // Added after the refresh layout, so in the FrameLayout the empty view draws on top of the
        // content.
        body.addView(emptyView, matchParams);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundResource(android.R.color.white);
        addBar(root, getToolbarView());
        addBar(root, getFooterView());
        addBar(root, getData());
        // Zero height with weight 1 makes the body take all the height left below the bars.
        root.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        viewCreated = true;
        // viewCreated is set first because load checks it. The pending flag is cleared so a
        // requested first page starts only once.
        if (autoLoad || firstPagePending) {
            firstPagePending = false;
            load(FIRST_PAGE);
        }
        return root;
    }

    private static void addBar(LinearLayout root, View bar) {
        if (bar != null) {
            root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Loads the first page now, or as soon as the views exist.
     */
    public void loadFirstPage() {
        // Before the views exist the request is only remembered. onCreateView then starts it even
        // when autoLoad is false.
        if (viewCreated) {
            load(FIRST_PAGE);
        } else {
            firstPagePending = true;
        }
    }

    protected void loadData() {
        // The lazy load goes through startLoading to loadFirstPage, so overriding either one
        // changes what the lazy load does.
        startLoading();
    }

    protected void startLoading() {
        loadFirstPage();
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        onRefreshDirection(direction);
    }

    public void onRefreshDirection(SwipyRefreshLayoutDirection direction) {
        // A bottom pull loads more; any other direction, TOP included, refreshes.
        if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
            load(LOAD_MORE);
        } else {
            load(REFRESH);
        }
    }

    /**
     * Posted, so a load asked for in onCreateView starts after onViewCreated has run.
     */
    private void load(final int type) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Checked again here because the views may have been destroyed between the post
                // and this run.
                if (!viewCreated) {
                    return;
                }
                refreshLayout.setRefreshing(true);
                // Each load starts its own thread, so two quick refreshes fetch in parallel and
                // each posts its own result.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The data hooks run on this background thread, so overrides must not
                        // touch views.
                        final Object data = fetch(type);
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                onLoaded(type, hasData(data));
                            }
                        });
                    }
                }, getClass().getSimpleName() + "-load").start();
            }
        });
    }

    private Object fetch(int type) {
        Object data;
        switch (type) {
            case FIRST_PAGE:
                // A null from one hook falls through to the next. If getFirstPageData returns null
                // and loadInBackground returns a list, the list is used and refreshData is not
                // called.
                data = getFirstPageData();
                if (data == null) {
                    data = loadInBackground();
                }
                if (data == null) {
                    data = refreshData();
                }
                return data;
            case REFRESH:
                data = getRefreshData();
                return data != null ? data : loadCacheData();
            default:
                data = getLoadMoreData();
                return data != null ? data : getTitle();
        }
    }

    /**
     * An empty ArrayList or HashMap counts as no data. Any other non-null object, even an empty
     * String, counts as data.
     */
    private static boolean hasData(Object data) {
        if (data instanceof Collection) {
            return !((Collection) data).isEmpty();
        }
        if (data instanceof Map) {
            return !((Map) data).isEmpty();
        }
        return data != null;
    }

    private void onLoaded(int type, boolean success) {
        // The views are gone once onDestroyView has run; the result is dropped then.
        if (!viewCreated) {
            return;
        }
        // The spinner stops whatever the outcome. A failed refresh or load-more does nothing else
        // and calls no hook.
        refreshLayout.setRefreshing(false);
        if (type == FIRST_PAGE) {
            if (success) {
                emptyView.setVisibility(View.GONE);
                contentView.setVisibility(View.VISIBLE);
                onFirstPageLoaded();
                onDataLoaded();
                onLoadComplete();
            } else if (showEmptyOnError) {
                emptyView.setVisibility(View.VISIBLE);
                contentView.setVisibility(View.GONE);
                CharSequence hint = getEmptyHint();
                emptyTextView.setText(TextUtils.isEmpty(hint) ? "还没有内容" : hint);
            }
        } else if (success && type == REFRESH) {
            onRefreshSuccess();
            onRefreshComplete();
        } else if (success) {
            onLoadMoreSuccess();
            onLoadMoreComplete();
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so that loads already posted, and results still in flight, see the
        // views as gone.
        viewCreated = false;
        super.onDestroyView();
    }
}
