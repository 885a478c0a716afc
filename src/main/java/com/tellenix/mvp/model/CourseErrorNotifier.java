/*
 * Runnable that reports a failed course request by wrapping the failure code in a Code and passing
 * it to removeGod, and does nothing when the callback is null.
 */
package com.tellenix.mvp.model;

import com.tellenix.bean.Code;

class CourseErrorNotifier implements Runnable {

    final MyCourseCallback parent;
    /**
     * Holds the failure code that MyCourseCallback.onFailure received.
     */
    final int index;

    CourseErrorNotifier(MyCourseCallback parent, int index) {
        this.parent = parent;
        this.index = index;
    }

    @Override
    public void run() {
        if (parent.callback != null) {
            Code code = new Code();
            code.setCode(index);
            parent.callback.removeGod(code);
        }
    }
}
