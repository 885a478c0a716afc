/*
 * Runs the first course load through onStart2 straight away, with no delay or finishing check.
 */
package com.tellenix.mvp.presenter.activity;

/**
 * 打开页面时的第一次加载
 */
class MyCourseRefreshRunnable implements Runnable {
    final MyCourseActivity activity;

    MyCourseRefreshRunnable(MyCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.onStart2();
    }
}
