/*
 * Tapping the empty-view text retries the first-page load. The spinner is turned on at once, and a
 * new FirstLoading PageLoadTask is started through ThreadUtil.runInBackground.
 */
package com.tellenix.ui.fragment.base;

import android.view.View;

import com.tellenix.enumerate.LoadingType;
import com.tellenix.util.ThreadUtil;

class RetryClickListener implements View.OnClickListener {
    final SwipeRefreshLoadingFragment owner;

    RetryClickListener(final SwipeRefreshLoadingFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.refreshLayout.setRefreshing(true);
        ThreadUtil.runInBackground(new PageLoadTask(owner, LoadingType.FirstLoading));
    }
}
