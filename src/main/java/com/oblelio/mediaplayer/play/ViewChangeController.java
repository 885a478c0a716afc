/*
 * Turns the view's control callbacks into changes to the shared PlaylistState and calls on the
 * player. Seeks are honoured only after the player has reported prepared. Switching, relocking,
 * exit and next-video requests reopen through openVideo, which may refuse a call within its
 * one-second gap, so setLocked, onExitClicked and onRelease set auto-play again afterwards.
 */
package com.oblelio.mediaplayer.play;

import android.graphics.SurfaceTexture;
import android.widget.SeekBar;

import com.oblelio.ccvideo.R;
import com.oblelio.mediaplayer.bean.VideoInfo2;
import com.oblelio.mediaplayer.callback.ControlListener;
import com.oblelio.mediaplayer.model.PlayerAction;
import com.oblelio.mediaplayer.model.PlayState;
import com.oblelio.mediaplayer.util.Logger;

import java.util.ArrayList;

class ViewChangeController implements ControlListener {
    final PlayerController owner;

    ViewChangeController(PlayerController owner) {
        this.owner = owner;
    }

    /**
     * 开始拖动SeekBar
     *
     * @param seekBar
     */
    @Override
    public void onSeekStart(SeekBar seekBar) {
        // Acts only after prepared: marks Seeking as the target and pauses, passing the current
        // state to pause.
        if (owner.playlistState.isPrepared()) {
            Logger.debug("onStartTrackingTouch", "seekbar");
            owner.playlistState.setTargetState(PlayState.Seeking);
            owner.mediaPlayer.pause(owner.playlistState.getState());
        }
    }

    @Override
    public void onSurfaceUpdated(SurfaceTexture surfaceTexture) {

    }

    @Override
    public void onSurfaceSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    /*
    显示底部状态栏
     */
    @Override
    public void onShowControls() {

        // Pauses only from BufferStart, Buffering or Playing, and sets auto-play so the
        // DelayedHideRunnable posted when the controls hide resumes playback.
        PlayState playState = owner.playlistState.getState();
        if (playState == PlayState.BufferStart
                || playState == PlayState.Buffering
                || playState == PlayState.Playing) {
            owner.playlistState.setAutoPlay(true);
            owner.mediaPlayer.pause(owner.playlistState.getState());

        }
    }

    @Override
    public boolean onPlaylistItemSelected(int keyCode) {

        // keyCode is used as a list index, and an index outside the list makes ArrayList.get
        // throw. The video opens and is reported to the record manager only when
        // isAssessPermission is true, which is also the return value.
        ArrayList<VideoInfo2> isAssessPermission = owner.playlistState.getVideoList();
        VideoInfo2 videoInfo = isAssessPermission.get(keyCode);
        boolean isAccessPermission = videoInfo.isAssessPermission();
        if (isAccessPermission) {
            owner.openVideo(videoInfo, true);
            owner.recordManager.onVideoChanged(videoInfo);
        }
        return isAccessPermission;
    }

    /**
     * 设置显示隐藏状态
     *
     * @param v
     */
    @Override
    public void setControlsVisible(boolean v) {

        owner.playlistState.setControlsVisible(v);
        owner.recordManager.onControlsVisibilityChanged(v);
    }

    @Override
    public void onActionChanged(PlayerAction playerAction) {
        // Actions other than Play and Pause are ignored. Play refreshes playback before marking
        // Playing; Pause clears auto-play first and passes pause the state from before Pause.
        switch (playerAction) {
            case Play:
                owner.refreshPlayback();
                owner.playlistState.setState(PlayState.Playing);
                owner.playlistState.setAutoPlay(true);
                break;
            case Pause:
                owner.playlistState.setAutoPlay(false);
                owner.mediaPlayer.pause(owner.playlistState.getState());
                owner.playlistState.setState(PlayState.Pause);

                break;
        }

    }

    /**
     * SeekBar拖动事件
     *
     * @param seekBar  拖动的SeekBar
     * @param progress 实时进度
     * @param fromUser 是否是用户操作
     */
    @Override
    public void onSeekProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    /**
     * 放开seekBar的时候控制播放器的进度
     *
     * @param progress 百分比进度
     */
    @Override
    public void onSeekStop(int progress) {

        // Acts only after prepared. progress is a percentage of the duration: a duration of 200000
        // with progress 25 gives 50000 ms. With duration 0 the length is Long.MAX_VALUE, so any
        // progress above 0 rounds to Integer.MAX_VALUE through Math.round(float).
        if (owner.playlistState.isPrepared()) {
            Logger.debug("onStopTrackingTouch", "seekbar");
            owner.playlistState.setState(PlayState.Seeked);
            Logger.debug("onStopTrackingTouch", "seekprogress:" + progress);

            VideoInfo2 videoInfo = owner.playlistState.getCurrentVideo();
            if (null != videoInfo) {
                long duration = videoInfo.getDuration();
                long length = duration == 0 ? Long.MAX_VALUE : duration;
                int seekedPosition = Math.round(length * (progress * 1.0f / 100));
                owner.mediaPlayer.seekTo(seekedPosition, true);

                // 显示缓冲中
                owner.playlistState.setState(PlayState.Seeking);
                owner.playlistState.setAutoPlay(true);
                owner.playlistState.setProgress(seekedPosition, duration);


            }
        }
    }

    /**
     * 屏幕bright change
     */
    @Override
    public void onSpeedChanged(float brightness) {
        // Passes the value unchanged to the player's setSpeed.
        owner.mediaPlayer.setSpeed(brightness);
    }


    @Override
    public void onSeekTo(long seek) {
        // Unlike onSeekStop, this seeks to an absolute position, sets Seeking only as the target,
        // and pauses before seeking.
        if (owner.playlistState.isPrepared()) {
            owner.playlistState.setAutoPlay(true);
            owner.playlistState.setTargetState(PlayState.Seeking);
            owner.mediaPlayer.pause(owner.playlistState.getState());
            owner.mediaPlayer.seekTo(seek, true);

        }

    }


    @Override
    public void setLocked(boolean wantLocked) {
        // Resets the current video, records it, and reopens it with wantLocked as auto-play.
        VideoInfo2 video = owner.playlistState.getCurrentVideo();

        if (video != null) {
            video.resetVideoInfo();
            owner.recordManager.updateRecord(video);
            owner.openVideo(video, wantLocked);
            // Set here too because openVideo returns before setting auto-play when it refuses the
            // call.
            owner.playlistState.setAutoPlay(wantLocked);
            if (!wantLocked) {


                // When locking is not wanted, the view also gets a Pause event on the main thread.
                owner.runOnMain(new PauseRunnable(this));
            }

        }
    }

    /**
     * 延时刷新播放状态
     */
    @Override
    public void onHideControls() {
        // The hide step runs 800 ms later on the main handler.
        owner.mainHandler.postDelayed(new DelayedHideRunnable(this), 800);
    }



    /**
     * 释放播放器
     */
    @Override
    public void onPlay() {

        // Marks the player released, which makes VideoOpener skip opening and setVideoInfo, and
        // passes true to releasePlayer only in BufferStart, Buffering, BufferEnd or Playing.
        owner.playlistState.setAutoPlay(false);
        owner.playlistState.setReleased(true);

        if (owner.playlistState.getState() == PlayState.BufferStart
                || owner.playlistState.getState() == PlayState.Buffering
                || owner.playlistState.getState() == PlayState.BufferEnd
                || owner.playlistState.getState() == PlayState.Playing) {
            owner.mediaPlayer.releasePlayer(true);
        } else {
            owner.mediaPlayer.releasePlayer(false);

        }

    }

    @Override
    public void onExitClicked() {
        // Same reopen as setLocked, always with auto-play on.
        VideoInfo2 video = owner.playlistState.getCurrentVideo();
        if (video != null) {
            video.resetVideoInfo();
            owner.recordManager.updateRecord(video);
            owner.openVideo(video, true);
            owner.playlistState.setAutoPlay(true);

        }
    }

    @Override
    public void onSurfaceAvailable(SurfaceTexture surface, final int width, final int height) {

        Logger.debug("onSurfaceTextureAvailable", " width: " + width + " height: " + height);

        owner.mediaPlayer.attachSurface(surface, width, height);

    }

    @Override
    public boolean onSurfaceDestroyed(final SurfaceTexture surface) {
        owner.mediaPlayer.releaseSurface(surface);
        return false;
    }

    @Override
    public void onRelease() {
        // Plays the element after the current one, so a current video at index 2 opens index 3.
        // With no next video, a last-class message shows for 8000 ms instead.
        int index = owner.playlistState.indexOf(owner.playlistState.getCurrentVideo());
        if (owner.playlistState.getNextVideo() == null) {
            owner.videoView.showMessage(owner.context.getString(R.string.thisIsTheLastClass), 8000);
        } else {
            ArrayList<VideoInfo2> list = owner.playlistState.getVideoList();
            VideoInfo2 videoInfo2 = list.get(index + 1);
            owner.openVideo(videoInfo2, true);
            owner.playlistState.setAutoPlay(true);
            owner.recordManager.onVideoChanged(videoInfo2);
        }
    }
}
