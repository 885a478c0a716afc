/*
 * Receives the newly chosen speed value, such as 1.5f from SpeedControlButton.
 */
package com.oblelio.mediaplayer.view;

public interface SpeedChangeListener {
    void onSpeedChanged(float speed);
}
