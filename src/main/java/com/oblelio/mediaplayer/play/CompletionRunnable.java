/*
 * Main-thread end of a video: marks the playlist Completed, reports the video to the record
 * manager, and lets the view move toward the next video.
 */
package com.oblelio.mediaplayer.play;

import com.oblelio.mediaplayer.bean.VideoInfo2;
import com.oblelio.mediaplayer.model.PlayState;

class CompletionRunnable implements Runnable {
    final PlayerListener listener;
    final VideoInfo2 video;

    CompletionRunnable(PlayerListener listener, VideoInfo2 video) {
        this.listener = listener;
        this.video = video;
    }

    @Override
    public void run() {

        listener.controller.playlistState.setState(PlayState.Completed);


        // 统计播放记录
        listener.controller.recordManager.onComplete(video);
        //视频播放完成
        listener.controller.videoView.onStateTransition(video, listener.controller.playlistState.getNextVideo());
        // Cleared only after the view callback, so that callback still sees the earlier auto-play
        // value.
        listener.controller.playlistState.setAutoPlay(false);
    }
}
