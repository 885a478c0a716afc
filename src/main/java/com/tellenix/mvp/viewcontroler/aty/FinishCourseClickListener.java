/*
 * Closes the course screen when the view this listener is attached to is clicked.
 */
package com.tellenix.mvp.viewcontroler.aty;

import android.view.View;

import com.tellenix.mvp.presenter.activity.MyCourseActivity;

class FinishCourseClickListener implements View.OnClickListener {
    final MyCourseViewConntroler viewController;

    FinishCourseClickListener(MyCourseViewConntroler viewController) {
        this.viewController = viewController;
    }

    /**
     * The cast requires the controller's activity to be a MyCourseActivity; any other activity
     * type throws ClassCastException here.
     */
    @Override
    public void onClick(View v) {
        ((MyCourseActivity) viewController.activity).finish();
    }
}
