/*
 * Receives a page response, parses it into the fragment's paperBean, then posts either an
 * empty-result toast or a list update to the UI thread. Failures are ignored.
 */
package com.tellenix.ui.fragment;

import com.tellenix.bean.TestPaperOverBean;
import com.tellenix.util.LogUtil2;
import com.tellenix.util.RequestCallback;
import com.tellenix.util.ThreadUtil;

class TestPaperOverResponseCallback implements RequestCallback {
    final TestPaperOverPullRunnable parent;

    TestPaperOverResponseCallback(TestPaperOverPullRunnable testPaperOverPullRunnable) {
        parent = testPaperOverPullRunnable;
    }

    @Override
    public void onFailure(int i) {
    }

    @Override
    public void onSuccess(String str) {
        LogUtil2.log(TestPaperOverFragment.TAG, str);
        // paperBean is replaced on the callback's thread, before either runnable runs, even when
        // the new page is empty.
        parent.fragment.paperBean = TestPaperOverBean.objectFromData(str);
        // A null bean, a null list and an empty list all take the toast path.
        if (parent.fragment.paperBean == null || parent.fragment.paperBean.getList() == null || parent.fragment.paperBean.getList().isEmpty()) {
            ThreadUtil.runOnUiThread(new TestPaperOverEmptyToastRunnable(this));
        } else {
            ThreadUtil.runOnUiThread(new TestPaperOverUpdateRunnable(this));
        }
    }
}
