package com.tellenix.ui.fragment;

/**
 * Turns on ExamListFragment's refresh spinner; LoginResultListener.onStart posts it when a login
 * starts.
 */
class ShowRefreshRunnable implements Runnable {
    final LoginResultListener parent;

    ShowRefreshRunnable(LoginResultListener loginResultListener) {
        parent = loginResultListener;
    }

    @Override
    public void run() {
        parent.fragment.refreshLayout.setRefreshing(true);
    }
}
