/*
 * Refreshes the media player's views after a purchase by calling the view controller of
 * MediaPlayActivity when the runnable executes.
 */
package com.tellenix.mvp.presenter.activity;

class PlayerResumeRunnable implements Runnable {
    final MediaPlayActivity activity;

    PlayerResumeRunnable(MediaPlayActivity mediaPlayActivity) {
        activity = mediaPlayActivity;
    }

    @Override
    public void run() {
        activity.viewController.refreshAfterPurchase();
    }
}
