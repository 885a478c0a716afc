/*
 * Sends the page request for a pull: a top pull asks for page 1, and any other pull asks for the
 * fragment's currentPage. The request goes out asynchronously with a network-only policy, and
 * TestPaperOverResponseCallback handles the reply.
 */
package com.tellenix.ui.fragment;

import com.umeng.comm.core.utils.Log;
import com.tellenix.global.EverStarApplication;
import com.tellenix.global.UserInfo;
import com.tellenix.util.CachePolicy;
import com.tellenix.util.CacheManager;
import com.tellenix.util.constants.ApiUrls;

class TestPaperOverPullRunnable implements Runnable {
    /**
     * true for a pull from the top, as set through TestPaperOverRefreshListener.
     */
    final boolean pullRefresh;
    final TestPaperOverFragment fragment;

    TestPaperOverPullRunnable(TestPaperOverFragment testPaperOverFragment, boolean pullRefresh) {
        fragment = testPaperOverFragment;
        this.pullRefresh = pullRefresh;
    }

    @Override
    public void run() {
        int index;
        if (pullRefresh) {
            index = 1;
        } else {
            index = fragment.currentPage;
        }
        Log.d(TestPaperOverFragment.TAG, "当前申请的Page页面为" + index + "pullResFresh" + pullRefresh);
        CacheManager.getInstance(EverStarApplication.context).requestAsync(CachePolicy.NetOnly, ApiUrls.testpaperOverUrl("SANJIGGYINGYANGSHI", UserInfo.getInstance().getPhoneNum(), index), new TestPaperOverResponseCallback(this));
    }
}
