/*
 * Displays a toolbar fragment whose list is driven by a NewsPresenter through a
 * RecyclerViewController, optionally topped by a CountdownHeaderView. The overridden data hooks
 * forward to the presenter's first-page, next-page and cache loads. Each completion hook calls
 * super first and then binds, refreshes, or refreshes and scrolls the controller's adapter.
 */
package com.tellenix.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.tellenix.mvp.model.NewsPresenter;
import com.tellenix.mvp.viewcontroler.list.RecyclerViewController;
import com.tellenix.ui.fragment.base.ToolbarFragment;

public class ExamCalendarFragment extends ToolbarFragment {

    private RecyclerViewController viewController;

    private NewsPresenter presenter;

    public static ExamCalendarFragment newInstance() {
        Bundle bundle = new Bundle();
        ExamCalendarFragment examCalendarFragment = new ExamCalendarFragment();
        // The arguments bundle is empty; nothing is read from it in this class.
        examCalendarFragment.setArguments(bundle);
        return examCalendarFragment;
    }

    @Override
    public View createView() {
        // Without offline data no header is built and null is returned.
        if (!NewsPresenter.hasOfflineData()) {
            return null;
        }
        return new CountdownHeaderView(getContext());
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        viewController = new RecyclerViewController(this, inflater, 2130903155);

        viewController.setupLayoutManager(presenter);

        // BOTH lets the swipe layout trigger from the top edge and from the bottom edge.
        refreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);

        return viewController.getView();
    }

    @Override
    public View getData() {
        return getHeaderView(getContext());
    }

    @Override
    public Object refreshData() {
        return presenter.loadFirstPage();
    }

    @Override
    public Object getTitle() {
        // Returns the presenter's next-page load result.
        return presenter.loadNextPage();
    }

    @Override
    public Object loadCacheData() {
        return presenter.refreshFromCache();
    }

    @Override
    protected void onLoadComplete() {
        super.onLoadComplete();
        // The first load binds the adapter; load-more and refresh only update it.
        viewController.bindAdapter(presenter);
    }

    @Override
    protected void onLoadMoreComplete() {
        super.onLoadMoreComplete();
        viewController.refreshAdapter(presenter);
    }

    @Override
    protected void onRefreshComplete() {
        super.onRefreshComplete();
        viewController.refreshAndScroll(presenter);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        // The presenter is created here, with this fragment passed as its view.
        presenter = new NewsPresenter<>(this);

        presenter.initialize(savedInstanceState);
    }
}
