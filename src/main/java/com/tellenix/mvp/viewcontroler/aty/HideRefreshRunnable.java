/*
 * Stops the swipe-refresh spinner and then disables the swipe gesture, so pulling down no longer
 * starts a refresh.
 */
package com.tellenix.mvp.viewcontroler.aty;

class HideRefreshRunnable implements Runnable {
    final MyCourseViewConntroler viewController;

    HideRefreshRunnable(MyCourseViewConntroler viewController) {
        this.viewController = viewController;
    }

    @Override
    public void run() {
        viewController.mSwipeRefreshPage.setRefreshing(false);
        viewController.mSwipeRefreshPage.setEnabled(false);
    }
}
