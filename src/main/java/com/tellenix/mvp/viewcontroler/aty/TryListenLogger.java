/*
 * Logs a try-listen analytics event with an empty parameter map, but only for courses that are not
 * VIP; VIP courses log nothing.
 */
package com.tellenix.mvp.viewcontroler.aty;

import com.tellenix.util.Analytics;

import java.util.HashMap;

class TryListenLogger implements Runnable {
    final MediaPlayPage page;

    TryListenLogger(MediaPlayPage page) {
        this.page = page;
    }

    @Override
    public void run() {
        if (!page.pageSource.getVideoDetail().isVip()) {
            HashMap<String, String> map = new HashMap<>();
            Analytics.logEvent("LessonTryListen", map);
        }
    }
}
