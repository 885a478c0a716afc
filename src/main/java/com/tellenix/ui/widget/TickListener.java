/*
 * Receives elapsed milliseconds; ChronometerTickListener calls it on each chronometer tick.
 */
package com.tellenix.ui.widget;

public interface TickListener {
    void onTick(long ms);
}
