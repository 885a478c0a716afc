/*
 * Each default delegates downward, from getLocalPath to resolveVideoUrl to getMediaUrl, which
 * returns null, so an override at any level also answers every level above it.
 */
package com.oblelio.mediaplayer.callback;

import com.oblelio.mediaplayer.bean.VideoInfo2;

/**
 * 本地播放地址提供者：返回本地视频文件路径，没有则返回null。
 * 实现者覆写其中任意一个方法即可。
 */
public interface MediaUrlProvider {
    default String getMediaUrl(VideoInfo2 videoInfo) {
        return null;
    }

    default String resolveVideoUrl(VideoInfo2 videoInfo) {
        return getMediaUrl(videoInfo);
    }

    default String getLocalPath(VideoInfo2 videoInfo) {
        return resolveVideoUrl(videoInfo);
    }
}
