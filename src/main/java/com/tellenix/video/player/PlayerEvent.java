package com.tellenix.video.player;

/**
 * 播放器事件，交给 PlayerListener.onEvent
 */
public class PlayerEvent {
}
