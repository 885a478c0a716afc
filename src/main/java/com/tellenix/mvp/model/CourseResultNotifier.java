/*
 * Runnable that MyCourseCallback posts once a response is handled; it sends the presenter's
 * courses through addGod, or an empty Code through removeGod when courses is null.
 */
package com.tellenix.mvp.model;

import com.tellenix.bean.Code;

class CourseResultNotifier implements Runnable {

    final MyCourseCallback parent;

    CourseResultNotifier(MyCourseCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // This runnable does not check parent.callback for null, but MyCourseCallback posts it
        // only when the callback is non-null.
        if (parent.presenter.courses != null)
            parent.callback.addGod(parent.presenter.courses);
        else
            parent.callback.removeGod(new Code());
    }
}
