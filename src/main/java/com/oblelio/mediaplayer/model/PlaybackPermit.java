/*
 * Permission levels for media, from none through preview to play and download.
 */
package com.oblelio.mediaplayer.model;

public enum PlaybackPermit {
    NoPermit, /**
     * 试看
     */
    Audition, /**
     * 只可以播放
     */
    Play, /**
     * 可以播放，也可以下载
     */
    PlayAndDownload
}
