/*
 * Callback with a per-tick hook that takes a millisecond value, plus a finish hook.
 */
package com.tellenix.ui.view;

public interface TickCallback {
    public void onTick(long mills);
    public void onFinish();
}
