/*
 * Wraps a vertical RecyclerView as the view of an ExamCalendarFragment's controller and fills it
 * with news from a NewsPresenter. The constructor builds the list and getView returns it.
 * setupLayoutManager gives it a vertical linear layout, and bindAdapter creates the adapter from
 * the presenter's news. The two refresh methods redraw the list only after bindAdapter has run.
 */
package com.tellenix.mvp.viewcontroler.list;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.tellenix.mvp.model.NewsPresenter;
import com.tellenix.mvp.viewcontroler.base.FragmentViewController;
import com.tellenix.ui.adapter.NewsFgtAdapter;
import com.tellenix.ui.fragment.ExamCalendarFragment;

/**
 * <p>Description : 以纵向列表展示数据的控制器 </p>
 */
public class RecyclerViewController extends FragmentViewController<ExamCalendarFragment, NewsPresenter> {
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    /**
     * Stays null until bindAdapter runs, and both refresh methods check it, so calling them
     * earlier does nothing.
     */
    private NewsFgtAdapter adapter = null;

    public RecyclerViewController(@NonNull ExamCalendarFragment fragment, LayoutInflater inflater, @LayoutRes int layoutId) {
        super(fragment, inflater, layoutId);
        // The list is built in code from the inflater's context rather than inflated from
        // layoutId, and getView hands out this view.
        recyclerView = new RecyclerView(layoutInflater.getContext());

        recyclerView.setClipChildren(false);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    public View getView() {
        return recyclerView;
    }

    @Override
    public void setupLayoutManager(NewsPresenter wrap) {
        layoutManager = new LinearLayoutManager(layoutInflater.getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }

    public void bindAdapter(NewsPresenter presenter) {
        adapter = new NewsFgtAdapter(presenter.getNews());
        recyclerView.setAdapter(adapter);
    }

    public void refreshAndScroll(NewsPresenter wrap) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            // After the redraw the list moves 500 pixels further down and stays in place
            // horizontally.
            recyclerView.smoothScrollBy(0, 500);
        }
    }

    public void refreshAdapter(NewsPresenter wrap) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
