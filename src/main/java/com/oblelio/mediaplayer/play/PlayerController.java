/*
 * Builds one shared PlaylistState, a player wrapper, a record manager and a main-looper handler
 * for a video view, then hands player callbacks to a PlayerListener and view callbacks to a
 * ViewChangeController. Both listeners change PlaylistState and drive the player, posting most
 * view work through mainHandler. openVideo stores the requested video in PlaylistState and starts
 * a shared VideoOpener on a new thread, which reads that video back; the opening flag and a
 * one-second gap keep opens from overlapping.
 */
package com.oblelio.mediaplayer.play;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;

import com.oblelio.mediaplayer.PlaylistState;
import com.oblelio.mediaplayer.bean.VideoInfo2;
import com.oblelio.mediaplayer.callback.ControlListener;
import com.oblelio.mediaplayer.callback.MediaEventListener;
import com.oblelio.mediaplayer.callback.MediaUrlProvider;
import com.oblelio.mediaplayer.callback.VideoRecordListener;
import com.oblelio.mediaplayer.record.VideoRecordManager;
import com.oblelio.mediaplayer.util.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放状态的控制者
 */
public class PlayerController {
    /**
     * 播放器事件监听
     */
    MediaEventListener playerListener;
    /**
     * 用户触屏控制
     */
    ControlListener controlListener;
    /**
     * 本地播放地址提供者
     */
    MediaUrlProvider stateListener;
    VideoPlayerController mediaPlayer;
    PlaylistState playlistState;
    final VideoRecordManager recordManager;
    /**
     * True from an accepted openVideo until PostExecuteRunnable clears it on the main thread;
     * openVideo refuses calls while it is true.
     */
    boolean opening = false;

    CCVideoView videoView;
    final Handler mainHandler;
    /**
     * Time of the last accepted openVideo, used for the 1000 ms gap.
     */
    private long lastOpenTime;
    Context context;


    void runOnMain(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /**
     * 视图在屏幕上可见且可见区域不为空
     */
    private boolean isVisibleOnScreen() {
        // Visible only if the view is VISIBLE, is shown together with its ancestors, and both its
        // global and local visible rectangles have a non-zero area.
        try {
            boolean visible = false;
            if (videoView.getVisibility() == View.VISIBLE && videoView.isShown()) {
                Rect rect = new Rect();
                if (videoView.getGlobalVisibleRect(rect) && rect.width() * rect.height() > 0
                        && videoView.getLocalVisibleRect(rect)) {
                    if (rect.width() * rect.height() > 0) {
                        visible = true;
                    }
                }
            }
            return visible;
        } catch (Throwable t) {
            throw t;
        }
    }
    PlayerController(CCVideoView videoView) {

        // The listeners are created after the state, record manager and player, because they reach
        // those fields through this controller.
        Context context = videoView.getContext();
        this.context = context.getApplicationContext();
        this.videoView = videoView;
        mainHandler= new Handler(this.context.getMainLooper());
        playlistState   = new PlaylistState();
        playlistState.setReleased(false);


        recordManager = new VideoRecordManager();


        mediaPlayer = new VideoPlayerController(this.context);
        playerListener=new PlayerListener(this);
        controlListener=new ViewChangeController(this);
        bindViewChangeListener();
        bindMediaPlayer();


    }

    /**
     * 刷新播放状态
     */
    final void refreshPlayback() {
        boolean playWhenReady=true;
        // Nothing happens unless the view is visible and a current video, player and view all
        // exist.
        if (isVisibleOnScreen()) {
            VideoInfo2 videoInfo = playlistState.getCurrentVideo();
            if (videoInfo != null && mediaPlayer != null && videoView != null) {
                // A finished or audition-finished video is reset and played; otherwise it plays
                // only if openVideo left pendingStart set.
                if(videoInfo.isHasFinish()){
                    videoInfo.resetVideoInfo();
                }else
                if(videoInfo.isHasAuditionFinish()){
                    videoInfo.resetVideoInfo();
                }else if(!playlistState.isPendingStart()){
                    playWhenReady=false;
                }
                // Cleared each time, so right after openVideo the first refresh resumes with true,
                // and a later refresh of an unfinished video resumes with false.
                playlistState.setPendingStart(false);
                mediaPlayer.resume(playWhenReady);

            }
        }
    }





    /**
     * 初始化播放器对象的相关设置
     */
    private void bindMediaPlayer() {

        mediaPlayer.setListener(playerListener);
    }


    /**
     * 进行播放器视图关联
     */
    private void bindViewChangeListener() {

        videoView.setOnViewChangeListener(controlListener);

    }

    public PlayerController setStateListener(MediaUrlProvider stateListener) {

        // Replaces the path provider; VideoOpener opens nothing while this is null.
        this.stateListener = stateListener;
        return this;
    }

    // 学习记录监听：加入记录监听，不替换地址提供者
    public PlayerController setStateListener(VideoRecordListener recordListener) {
        addRecordListener(recordListener);
        return this;
    }

    /**
     * 清空学习记录
     */
    public void clearRecords() {
        recordManager.clear();
    }

    /**
     * 设置播放学习监控
     *
     * @param videoRecordListener
     */
    public void addRecordListener(VideoRecordListener videoRecordListener) {

        recordManager.addListener(videoRecordListener);
    }

    /**
     * 设置列表
     * @param videoInfos
     * @param changeList
     */
    public void setVideoList(List<? extends VideoInfo2> videoInfos, boolean changeList){
        // With changeList false, the list is replaced only when none is stored or the new one
        // differs by List.equals, element by element and in order; the same videos in a new order
        // still count as a change.
        boolean shouldChange;
        if (changeList) {
            shouldChange = true;
        } else {

            List<VideoInfo2> old_list = playlistState.getVideoList();
            boolean notHasList = old_list == null;
            shouldChange = notHasList||(!old_list .equals(videoInfos));
        }
        if (shouldChange) {
            playlistState.setVideoList(true, videoInfos);
        }
    }
    /**
     * 播放指定视频
     *
     * @param videoInfo       要播放的指定视频
     * @param buffteredAutoPlay 暂停状态播放
     */
    public synchronized boolean openVideo(VideoInfo2 videoInfo, boolean buffteredAutoPlay) {
        // Refuses a null video, and any call made while an open runs or within 1000 ms of the last
        // accepted one: after a call accepted at 5000, a call at 5600 is refused and one at 6000
        // passes. The video and flags are stored before the thread starts because VideoOpener
        // reads the current video from playlistState.
        try {
            if (videoInfo == null) return false;
            long time = System.currentTimeMillis();

            if (opening || time - lastOpenTime < 1000) {
                videoView.showMessage("正在处理...", 3000);
                return false;
            }
            lastOpenTime = time;
            Logger.debug("openVideo ", videoInfo + ",buffterdAutoPlay" + buffteredAutoPlay);
            playlistState.setAutoPlay(buffteredAutoPlay);
            playlistState.setCurrentVideo(videoInfo);
            playlistState.setPrepared(false);
            playlistState.setPendingStart(true);
            if (opening) {
                return false;
            }
            opening = true;
            new Thread(openVideoTask).start();
            return true;
        } catch (Exception e) {

            // A failure here goes through the listener's error path with codes 0, 0.
            Logger.exception(null, e);

            playerListener.onInfo(0, 0);
            return true;
        }
    }
    /**
     * One opener serves every open; each run sets its video anew.
     */
    public Runnable openVideoTask=new VideoOpener(this);

    public ArrayList<VideoInfo2> getVideoList() {
        return playlistState.getVideoList();
    }

    public VideoInfo2 getCurrentVideo() {
        return playlistState.getCurrentVideo();
    }

    public MediaUrlProvider getStateListener() {
        return stateListener;
    }
}
