/*
 * Records an analytics purchase event with an empty property map, but only for users who are not
 * VIP; VIP users produce no event.
 */
package com.tellenix.ui.activity;

import com.tellenix.global.EverStarApplication;
import com.tellenix.util.Analytics;

import java.util.HashMap;

class VipPurchaseTrackRunnable implements Runnable {
    final TopicPayActivity activity;

    VipPurchaseTrackRunnable(final TopicPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!EverStarApplication.userInfo.isVip()) {
            Analytics.trackEvent("TikuPurchase", new HashMap<String, String>());
        }
    }
}
