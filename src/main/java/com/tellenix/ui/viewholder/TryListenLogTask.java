/*
 * Runnable that records a "LessonTryListen" analytics event with an empty parameter map each time
 * it runs.
 */
package com.tellenix.ui.viewholder;

import com.tellenix.util.Analytics;

import java.util.HashMap;

class TryListenLogTask implements Runnable {
    final AuditionVideoFgtViewHolder holder;

    TryListenLogTask(AuditionVideoFgtViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        Analytics.logEvent("LessonTryListen", new HashMap<String, String>());
    }

}
