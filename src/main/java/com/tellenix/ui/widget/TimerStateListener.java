/*
 * Callback for a timer that is started, paused or reset.
 */
package com.tellenix.ui.widget;

public interface TimerStateListener {
    void onStart();

    void onPause();

    void onReset();
}
