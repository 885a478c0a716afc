/*
 * Player actions reported to the control layer, each with an enabled flag.
 */
package com.oblelio.mediaplayer.model;

public enum PlayerAction {
    /**
     * 播放
     */
    Play,
    /**
     * 暂停
     */
    Pause,
    /**
     * 停止
     */
    Stop,
    SpeedUp, SlowDown, Loudly, Quiet, light, Dim, LockScreen, UnLockScreen;
    /**
     * Each constant is a single shared instance, so setEnabled changes it for every holder. The
     * flag starts false because every constant uses the no-argument constructor.
     */
    private boolean enabled;

    PlayerAction() {
    }

    PlayerAction(boolean enabled) {
        this.enabled = enabled;
    }

    public PlayerAction setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
