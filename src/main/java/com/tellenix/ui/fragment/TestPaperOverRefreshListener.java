/*
 * Turns swipe refreshes into page requests on the fragment: TOP reloads from the first page, and
 * any other direction loads more.
 */
package com.tellenix.ui.fragment;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

class TestPaperOverRefreshListener implements SwipyRefreshLayout.OnRefreshListener {
    final TestPaperOverFragment fragment;

    TestPaperOverRefreshListener(TestPaperOverFragment testPaperOverFragment) {
        fragment = testPaperOverFragment;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction.equals(SwipyRefreshLayoutDirection.TOP)) {
            fragment.requestData(true);
        } else {
            fragment.requestData(false);
        }
        // The spinner is cleared as soon as requestData returns, not when a reply arrives.
        fragment.mSwipeRefreshLayout.setRefreshing(false);
    }
}
