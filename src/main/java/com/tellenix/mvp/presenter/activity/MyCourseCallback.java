/*
 * Receives the result of loading the user's courses and tells MyCourseActivity's view controller
 * which page to show. Both outcomes end by calling stopRefreshDelayed, so the refresh indicator
 * stops whether the load succeeded or not. Nothing is touched once the activity is finishing.
 */
package com.tellenix.mvp.presenter.activity;

import com.tellenix.bean.God;
import com.tellenix.bean.MyCourseAtyBean;
import com.tellenix.event.GodCallback;

/**
 * 我的课程加载结果（主线程）：有课程显示列表，没有显示空页，失败显示网络错误
 */
class MyCourseCallback implements GodCallback {
    final MyCourseActivity activity;

    MyCourseCallback(MyCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public <T extends God> void addGod(T god) {
        // A late result for a closing screen is dropped.
        if (activity.isFinishing()) {
            return;
        }
        // Anything other than a MyCourseAtyBean, or one whose list is null or empty, is shown as
        // the empty page rather than an error.
        MyCourseAtyBean courses = god instanceof MyCourseAtyBean ? (MyCourseAtyBean) god : null;
        if (courses == null || courses.getList() == null || courses.getList().isEmpty()) {
            activity.viewController.showEmpty();
        } else {
            activity.viewController.showCourses(courses);
        }
        activity.viewController.stopRefreshDelayed();
    }

    @Override
    public <T extends God> void removeGod(T god) {
        if (activity.isFinishing()) {
            return;
        }
        // A failed load shows the network error page rather than the empty page.
        activity.viewController.showNetError();
        activity.viewController.stopRefreshDelayed();
    }
}
