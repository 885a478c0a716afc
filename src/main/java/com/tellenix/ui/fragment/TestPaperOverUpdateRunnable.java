/*
 * Applies a loaded page on the UI thread: hands it to the fragment's onPaperLoaded, redraws the
 * list and scrolls toward the pulled edge.
 */
package com.tellenix.ui.fragment;

class TestPaperOverUpdateRunnable implements Runnable {
    final TestPaperOverResponseCallback parent;

    TestPaperOverUpdateRunnable(TestPaperOverResponseCallback testPaperOverResponseCallback) {
        parent = testPaperOverResponseCallback;
    }

    @Override
    public void run() {
        // A null RecyclerView means the view is not bound, so the page is dropped.
        if (parent.parent.fragment.mRecyclerView == null) {
            return;
        }
        parent.parent.fragment.onPaperLoaded(parent.parent.fragment.paperBean, parent.parent.pullRefresh);
        // Notified after onPaperLoaded so the adapter redraws with the updated data.
        parent.parent.fragment.mRecyclerView.getAdapter().notifyDataSetChanged();
        parent.parent.fragment.scrollToEdge(parent.parent.pullRefresh);
    }
}
