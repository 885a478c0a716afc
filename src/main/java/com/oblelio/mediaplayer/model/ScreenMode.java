/*
 * Plain enum of three constants, with no data or behaviour of its own.
 */
package com.oblelio.mediaplayer.model;

/**
 * 屏幕模式：可切换全屏、只小屏、只全屏
 */
public enum ScreenMode {
    Both,
    SmallOnly,
    FullScreenOnly
}
