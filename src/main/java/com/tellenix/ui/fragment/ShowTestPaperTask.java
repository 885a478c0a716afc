/*
 * Fills DailyTrainingFragment from the freshly parsed bean on the UI thread: rank, statistics,
 * list and scroll position, then passes the bean to TestPaperActivity. isRefreshFromTop from the
 * originating load task tells refreshList and scrollToEdge which kind of load this was.
 */
package com.tellenix.ui.fragment;

import com.tellenix.ui.activity.TestPaperActivity;

class ShowTestPaperTask implements Runnable {
    final DailyTrainingResponseCallback callback;

    ShowTestPaperTask(DailyTrainingResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.loadTask.fragment.updateRank();
        this.callback.loadTask.fragment.showStatistics(this.callback.loadTask.fragment.trainingBean.getLast(), this.callback.loadTask.fragment.trainingBean.getTotal());
        this.callback.loadTask.fragment.refreshList(this.callback.loadTask.fragment.trainingBean, this.callback.loadTask.isRefreshFromTop);
        this.callback.loadTask.fragment.scrollToEdge(this.callback.loadTask.isRefreshFromTop);
        ((TestPaperActivity) this.callback.loadTask.fragment.getActivity()).setTrainingBean(this.callback.loadTask.fragment.trainingBean);
    }
}
