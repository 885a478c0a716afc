/*
 * Reloads the courses through onStart2 straight away; it does exactly what MyCourseRefreshRunnable
 * does.
 */
package com.tellenix.mvp.presenter.activity;

/**
 * 下拉刷新时重新加载课程
 */
class MyCourseReloadRunnable implements Runnable {
    final MyCourseActivity activity;

    MyCourseReloadRunnable(MyCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.onStart2();
    }
}
