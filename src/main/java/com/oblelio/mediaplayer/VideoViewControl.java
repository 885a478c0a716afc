/*
 * Contract for showing and hiding a player view's control bar.
 */
package com.oblelio.mediaplayer;

/**
 * 播放视图的控制条显示与隐藏
 */
public interface VideoViewControl {
    void showControls();

    void hideControls();
}
