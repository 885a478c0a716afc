/*
 * Records a "LessonPurchase" analytics event with an empty parameter map, packaged as a Runnable
 * so the media player can hand it to a thread.
 */
package com.tellenix.mvp.presenter.activity;

import com.tellenix.util.Analytics;

import java.util.HashMap;

class PurchaseLogRunnable implements Runnable {
    final MediaPlayActivity activity;

    PurchaseLogRunnable(MediaPlayActivity mediaPlayActivity) {
        activity = mediaPlayActivity;
    }

    @Override
    public void run() {
        Analytics.onEvent("LessonPurchase", new HashMap<>());
    }
}
