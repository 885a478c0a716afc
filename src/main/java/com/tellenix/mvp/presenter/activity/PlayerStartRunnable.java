/*
 * Runs the same post-purchase refresh on MediaPlayActivity's view controller; its body is
 * identical to PlayerResumeRunnable.
 */
package com.tellenix.mvp.presenter.activity;

class PlayerStartRunnable implements Runnable {
    final MediaPlayActivity activity;

    PlayerStartRunnable(MediaPlayActivity mediaPlayActivity) {
        activity = mediaPlayActivity;
    }

    @Override
    public void run() {
        activity.viewController.refreshAfterPurchase();
    }
}
