/*
 * Receives the player's callbacks, records their effect in the shared PlaylistState on the calling
 * thread, and posts runnables to the main handler for the view. onInfo is the common error path:
 * onReady, openVideo and VideoOpener also call it with codes 0, 0.
 */
package com.oblelio.mediaplayer.play;

import com.oblelio.mediaplayer.PlaylistState;
import com.oblelio.mediaplayer.bean.VideoInfo2;
import com.oblelio.mediaplayer.callback.MediaEventListener;
import com.oblelio.mediaplayer.model.PlaybackPermit;
import com.oblelio.mediaplayer.model.PlayState;
import com.oblelio.mediaplayer.util.Logger;

/**
 * 播放状态监听
 */
class PlayerListener implements MediaEventListener {
    final PlayerController controller;

    PlayerListener(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public void onReady() {
        Logger.debug(null, "onCompletion");
        final VideoInfo2 video = controller.playlistState.getCurrentVideo();
        if (null != video) {
            //需要考虑seek 到末尾模拟播放结束
            long duration = video.getDuration();
            long currentPosition = video.getCurrentPosition();
            // Treated as the end of play: a duration of 0, or a position within 15 s of the end,
            // counts as finished. With duration 600000, position 590000 passes because 590000 >=
            // 585000, while position 300000 goes to the error path.
            if (duration == 0 || currentPosition >= duration - 15 * 1000) {
                video.setHasFinish(true);
                controller.mainHandler.post(new CompletionRunnable(PlayerListener.this, video));
            } else {
                onInfo(0, 0);
            }

        }
    }


    @Override
    public void onBufferUpdate(int buff) {
        // Only stores the value; no view update is posted.
        controller.playlistState.setBufferPercent(buff);
    }

    @Override
    public void onSizeChanged(int width, int height) {
        // videoSize is static, so the size is shared by all PlaylistState users; prepareSurface
        // runs on the calling thread and is not posted.
        PlaylistState.videoSize[0] = width;
        PlaylistState.videoSize[1] = height;
        controller.videoView.prepareSurface();
        Logger.debug("onVideoSizeChange", "width " + width + "height " + height);

    }


    @Override
    public void onProgress(long current, long total) {
        controller.playlistState.setProgress(current, total);
        controller.playlistState.setState(PlayState.Playing);


        // The record is updated before the progress runnable is posted with this call's values.
        controller.recordManager.updateRecord(controller.playlistState.getCurrentVideo());
        controller.mainHandler.post(new ProgressRunnable(PlayerListener.this, current, total));
        //试看提示
        VideoInfo2 video = controller.playlistState.getCurrentVideo();
        if (video.isTime2NoticeAudition(total, current)) {
            video.setHasNoticeAudition(true);
            controller.runOnMain(new AuditionNoticeRunnable(this, video));
        }
        //断定可以试看
        if (video.getVideoPlayRole() == PlaybackPermit.Audition) {
            //对当前进度进行监听，如果试看完成则发提示播放
            if (current > video.getAudition() * 1000L * 60L) {
                controller.mediaPlayer.pause(controller.playlistState.getState());
                controller.playlistState.setAutoPlay(false);
                controller.playlistState.setState(PlayState.AuditionFinish);
                video.setHasAuditionFinish(true);
                controller.runOnMain(new AuditionFinishRunnable(this));
            }
        }

    }

    @Override
    public void onSourceSelected(VideoPlayerController m) {
        // The prepared flag set here is what the seek handlers in ViewChangeController check.
        controller.playlistState.setState(PlayState.Prepared)
                .setTargetState(PlayState.Prepared);
        controller.playlistState.setPrepared(true);
        controller.mainHandler.post(new PreparedRunnable(PlayerListener.this));
    }

    @Override
    public void onSourceSelectedAt(VideoPlayerController m, long finishWakeUpTime) {
        controller.playlistState.setState(PlayState.BufferEnd);
        controller.mainHandler.post(new BufferEndRunnable(this, finishWakeUpTime));
    }

    @Override
    public void onBufferingStart() {
        controller.playlistState.setState(PlayState.BufferStart);
        controller.mainHandler.post(new BufferStartRunnable(PlayerListener.this));
    }

    @Override
    public void onErrorCode(final int buff) {
        controller.playlistState.setState(PlayState.Buffering);
        controller.mainHandler.post(new BufferingRunnable(PlayerListener.this, buff));

    }

    @Override
    public boolean onInfo(int what, int extra) {
        // Clears auto-play and prepared, so seeks are ignored until the next prepared callback;
        // returns false.
        Logger.error("onError", "what " + what + " extra " + extra);

        controller.playlistState.setState(PlayState.Error);
        controller.playlistState.setAutoPlay(false);
        controller.playlistState.setPrepared(false);
        controller.mainHandler.post(new ErrorRunnable(PlayerListener.this, what, extra));

        return false;
    }


}
