/*
 * Shows the swipe-refresh spinner when run; it neither starts a refresh nor changes whether
 * swiping is enabled.
 */
package com.tellenix.mvp.viewcontroler.aty;

class ShowRefreshRunnable implements Runnable {
    final MyCourseViewConntroler viewController;

    ShowRefreshRunnable(MyCourseViewConntroler viewController) {
        this.viewController = viewController;
    }

    @Override
    public void run() {
        viewController.mSwipeRefreshPage.setRefreshing(true);
    }
}
