/*
 * Optional hooks whose defaults both return false, so implementers override only what they
 * support.
 */
package com.oblelio.mediaplayer.callback;

/**
 * 播放视图上的购买与视频列表回调
 */
public interface VideoListListener {
    /**
     * 点击购买，返回true表示已处理
     */
    default boolean onBuyClick() {
        return false;
    }

    default boolean hasVideoList() {
        return false;
    }
}
