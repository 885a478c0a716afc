/*
 * Runs on the UI thread after a page request comes back with no items, and shows a string resource
 * as a toast.
 */
package com.tellenix.ui.fragment;

import com.tellenix.util.ToastUtil;

class TestPaperOverEmptyToastRunnable implements Runnable {
    final TestPaperOverResponseCallback parent;

    TestPaperOverEmptyToastRunnable(TestPaperOverResponseCallback testPaperOverResponseCallback) {
        parent = testPaperOverResponseCallback;
    }

    @Override
    public void run() {
        // getString needs an attached fragment, so nothing is shown once it is detached.
        if (!parent.parent.fragment.isAdded()) {
            return;
        }
        ToastUtil.show(parent.parent.fragment.getString(2131231071), 0);
    }
}
