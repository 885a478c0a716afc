/*
 * Turns a swipe-refresh gesture into a fetch: a pull from the top passes true to fetchData, and
 * any other direction passes false.
 */
package com.tellenix.ui.fragment;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

class DailyTrainingRefreshListener implements SwipyRefreshLayout.OnRefreshListener {
    final DailyTrainingFragment fragment;

    DailyTrainingRefreshListener(DailyTrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction.equals(SwipyRefreshLayoutDirection.TOP)) {
            this.fragment.fetchData(true);
        } else {
            this.fragment.fetchData(false);
        }
        // The spinner is cleared as soon as fetchData returns, without waiting for the load to
        // finish.
        this.fragment.mSwipyRefreshLayout.setRefreshing(false);
    }
}
