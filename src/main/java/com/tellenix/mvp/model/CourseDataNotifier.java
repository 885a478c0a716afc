/*
 * Runnable that hands the presenter's loaded course list to a callback, or sends an empty Code
 * through removeGod when nothing has loaded. MyCoursePresenter.register posts it to the UI thread.
 */
package com.tellenix.mvp.model;

import com.tellenix.bean.Code;
import com.tellenix.event.GodCallback;

class CourseDataNotifier implements Runnable {

    final MyCoursePresenter presenter;
    final GodCallback callback;

    CourseDataNotifier(MyCoursePresenter presenter, GodCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (presenter.courses != null) {
            callback.addGod(presenter.courses);
        } else {
            callback.removeGod(new Code());
        }
    }
}
