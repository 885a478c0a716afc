package com.oblelio.mediaplayer.callback;

/**
 * 播放状态监听
 */
public interface PlayStateListener {
}
