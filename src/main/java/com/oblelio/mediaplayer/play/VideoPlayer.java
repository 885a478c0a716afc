/*
 * Wraps DWSpeedMediaPlayer, giving both the superclass and appContext the application context.
 * loadVideoInfo stores the video and passes its id with two constant strings to setVideoPlayInfo,
 * or shows a toast when the info is null or its concatenated id and title are empty. loadVideoId
 * passes an id with no such check.
 */
package com.oblelio.mediaplayer.play;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.bokecc.sdk.mobile.play.DWSpeedMediaPlayer;
import com.oblelio.mediaplayer.bean.VideoInfo2;

/**
 * 基于 DWSpeedMediaPlayer 的播放器
 */
public class VideoPlayer extends DWSpeedMediaPlayer {
    private VideoInfo2 videoInfo;
    protected Context appContext;

    public VideoPlayer(Context context) {
        super(context.getApplicationContext());
        this.appContext = context.getApplicationContext();
    }

    public void loadVideoInfo(VideoInfo2 videoInfo) {
        this.videoInfo = videoInfo;
        if (videoInfo != null && !TextUtils.isEmpty(videoInfo.getVideoId() + videoInfo.getTitle())) {
            setVideoPlayInfo(videoInfo.getVideoId(), "YOUR_CC_USER_ID", "YOUR_CC_API_KEY", appContext);
        } else {
            Toast.makeText(appContext, "视频信息错误，请重试", Toast.LENGTH_SHORT).show();
        }
    }

    @Deprecated
    public void loadVideoId(String videoId) {
        setVideoPlayInfo(videoId, "YOUR_CC_USER_ID", "YOUR_CC_API_KEY", appContext);
    }
}
