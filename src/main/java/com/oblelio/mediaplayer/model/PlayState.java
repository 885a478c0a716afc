/*
 * Plain enum of player states, with no data or behaviour of its own.
 */
package com.oblelio.mediaplayer.model;

/**
 * 播放器状态
 */
public enum PlayState {
    Preparing,
    Prepared,
    Playing,
    Pause,
    BufferStart,
    Buffering,
    BufferEnd,
    Seeking,
    Seeked,
    Completed,
    AuditionFinish,
    Error
}
