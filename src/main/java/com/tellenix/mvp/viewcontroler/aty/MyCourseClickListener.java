/*
 * Routes a click from a ButterKnife-bound course view to the course controller's onClick;
 * ButterKnife's debouncing base class filters rapid repeat taps, so doClick runs only for the taps
 * it lets through.
 */
package com.tellenix.mvp.viewcontroler.aty;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCourseClickListener extends DebouncingOnClickListener {
    final MyCourseViewConntroler$$ViewBinder binder;
    final MyCourseViewConntroler viewController;

    MyCourseClickListener(MyCourseViewConntroler$$ViewBinder binder, MyCourseViewConntroler viewController) {
        this.binder = binder;
        this.viewController = viewController;
    }

    @Override
    public void doClick(View view) {
        viewController.onClick(view);
    }
}
