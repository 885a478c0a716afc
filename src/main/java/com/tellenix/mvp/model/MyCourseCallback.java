/*
 * Handles the course list response for MyCoursePresenter. On success it parses the response into
 * the presenter's courses and attaches each course's latest play record. Both outcomes are
 * reported on the UI thread, through CourseResultNotifier or CourseErrorNotifier.
 */
package com.tellenix.mvp.model;

import com.tellenix.bean.MyCourseAtyBean;
import com.tellenix.event.GodCallback;
import com.tellenix.util.LogUtil2;
import com.tellenix.util.RequestCallback;
import com.tellenix.video.database.DownloadDatabase;

/**
 * 我的课程-回调
 * <p/>
 */
class MyCourseCallback implements RequestCallback {
    final MyCoursePresenter presenter;
    final GodCallback callback;

    MyCourseCallback(MyCoursePresenter presenter, GodCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onFailure(int code) {
        //失败时提示信息
        presenter.activity.runOnUiThread(new CourseErrorNotifier(this, code));
    }

    @Override
    public void onSuccess(String result) {
        try {
            // An exception from parsing or from the database is only logged, and the notifier
            // still runs with whatever courses holds at that point.
            presenter.courses = MyCourseAtyBean.objectFromData(result);
            for (MyCourseAtyBean.CourseBean course : presenter.courses.getList()) {
                // The numeric price id is converted to a string to key the database lookup.
                course.setVideoPlayInfo(DownloadDatabase.getInstance(presenter.activity.getApplicationContext())
                        .getLatestVideoPlayInfoByPriceId("" + course.getPrice().getId()));
            }
        } catch (Exception e) {
            LogUtil2.e(MyCoursePresenter.class, e);
        }

        if (callback != null) {
            presenter.activity.runOnUiThread(new CourseResultNotifier(this));
        }
    }
}
