/*
 * Runnable that requests one page of daily-training test papers with the NetOnly cache policy, for
 * the fragment user's phone number. It hands the response to a DailyTrainingResponseCallback,
 * which keeps this task to reach the fragment and the refresh direction.
 */
package com.tellenix.ui.fragment;

import com.tellenix.global.EverStarApplication;
import com.tellenix.util.CacheManager;
import com.tellenix.util.CachePolicy;
import com.tellenix.util.constants.ApiUrls;

class DailyTrainingLoadTask implements Runnable {
    final DailyTrainingFragment fragment;
    final boolean isRefreshFromTop;

    DailyTrainingLoadTask(DailyTrainingFragment fragment, boolean isRefreshFromTop) {
        this.fragment = fragment;
        this.isRefreshFromTop = isRefreshFromTop;
    }

    @Override
    public void run() {
        // a refresh from the top starts again at the first page
        int pageIndex = 1;
        // Any other load uses the fragment's current pageIndex unchanged; this task never advances
        // it, only DailyTrainingLoader.loadData does.
        if (!this.isRefreshFromTop) {
            pageIndex = this.fragment.pageIndex;
        }
        CacheManager cacheManager = CacheManager.getInstance(EverStarApplication.context);
        cacheManager.load(CachePolicy.NetOnly,
                ApiUrls.testpaperUrl("SANJIGGYINGYANGSHI", this.fragment.userInfo.getPhoneNum(), pageIndex),
                new DailyTrainingResponseCallback(this));
    }
}
