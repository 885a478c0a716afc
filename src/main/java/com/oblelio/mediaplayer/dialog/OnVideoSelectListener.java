/*
 * Callback for a playlist tap; returning true closes VideoListDialog.
 */
package com.oblelio.mediaplayer.dialog;

import com.oblelio.mediaplayer.bean.VideoInfo2;

/**
 * 监听弹出框选择播放的视频下标的回调接口
 *
 */
public interface OnVideoSelectListener {
    boolean onItemSelected(int position, VideoInfo2 videoInfo);
}
