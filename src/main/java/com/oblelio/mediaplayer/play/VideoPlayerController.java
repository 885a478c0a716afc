/*
 * Owns one VideoPlayer at a time and drives it. openVideo replaces any previous player, chooses a
 * local file or the video info as the source, prepares it and wires listener classes that forward
 * player events to the MediaEventListener. Starting playback also starts a Timer whose
 * ProgressTask polls position and duration every 300 ms; pause, stop, completion and release
 * cancel it. Failures are caught and reported as listener.onInfo(0, 0), or onInfo(1, 0) for a
 * failed open, so setListener must be called before anything can fail.
 */
package com.oblelio.mediaplayer.play;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.Surface;

import io.vov.vitamio.utils.Log;

import java.util.Timer;

import com.oblelio.mediaplayer.bean.VideoInfo2;
import com.oblelio.mediaplayer.callback.MediaEventListener;
import com.oblelio.mediaplayer.callback.PlayerControl;
import com.oblelio.mediaplayer.util.Logger;
import com.oblelio.mediaplayer.model.PlayState;

public class VideoPlayerController implements PlayerControl {
    /**
     * Only the application context is kept, so the controller holds no reference to the Context
     * passed in, such as an activity.
     */
    private Context appContext;
    /**
     * Written on the caller's thread and read by ProgressTask on the Timer thread, hence volatile.
     */
    volatile boolean progressTracking;
    VideoPlayer mediaPlayer;
    private Timer progressTimer;
    MediaEventListener listener;
    private VideoInfo2 videoInfo;
    /**
     * Kept across players so openVideo can attach the last surface to a newly created player.
     */
    private Surface surface;
    private boolean seekWhenReady;
    private AudioManager.OnAudioFocusChangeListener audioFocusListener;

    public VideoPlayerController(Context context) {
        this.appContext = context.getApplicationContext();
    }


    /**
     * The seek-complete listener is set before seeking, so playback resumes through
     * SeekCompleteListener once the seek lands.
     */
    private void seekToResumePosition() {
        mediaPlayer.setOnSeekCompleteListener(new SeekCompleteListener(this));
        mediaPlayer.seekTo(videoInfo.getResonableCurrentPosition());
    }

    /**
     * Does nothing without a player; if start throws, the failure is reported and the timer is
     * stopped.
     */
    final void startPlayback() {

        if (mediaPlayer != null) {
            try {
                mediaPlayer.start();
                startProgressTimer();
            } catch (Exception e) {
                Logger.logException(null, e);
                listener.onInfo(0, 0);
                stopProgressTimer();

            }
        }

    }


    /**
     * Both the initial delay and the period are 300 ms, so the first progress report comes about
     * 300 ms after playback starts.
     */
    private void startProgressTimer() {
        if (progressTimer == null) {
            progressTimer = new Timer();
        }
        progressTracking = true;
        ProgressTask progressTask = new ProgressTask(this);
        progressTimer.schedule(
                progressTask,
                300, 300);
    }


    /**
     * A cancelled java.util.Timer cannot schedule again, so it is dropped here and
     * startProgressTimer creates a new one. progressTracking is cleared only when a timer existed.
     */
    final void stopProgressTimer() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
            progressTracking = false;
        }

    }

    @Override
    public void setSpeed(float speed) {
        if (mediaPlayer != null) {
            mediaPlayer.setPlaybackSpeed(speed);
        }
    }

    @Override
    public void seekTo(long time, boolean seekWhenReady) {
        if (this.mediaPlayer != null) {
            this.seekWhenReady = seekWhenReady;
            try {
                mediaPlayer.seekTo(time);
            } catch (Exception e) {
                Logger.logException(null, e);
                listener.onInfo(0, 0);
            }
        }
    }

    @Override
    public void attachSurface(SurfaceTexture surface, int width, int height) {
        if (mediaPlayer != null) {
            try {
                // A new Surface wraps the texture on each call and is stored so openVideo can
                // reuse it.
                this.surface = new Surface(surface);
                mediaPlayer.setSurface(this.surface);
            } catch (Exception e) {
                listener.onInfo(0, 0);
                Logger.logException("PlayerController", e);
            }
        }

    }


    /**
     * Synchronized so two opens cannot interleave while the old player is released and the new one
     * is set up.
     */
    public synchronized void openVideo(VideoInfo2 videoInfo) {

        this.videoInfo = videoInfo;
        try {

            // After release mediaPlayer is normally null, so the check below creates a fresh
            // player.
            releasePlayer(true);

            if (mediaPlayer == null) {
                mediaPlayer = new VideoPlayer(this.appContext);
            }


            mediaPlayer.setScreenOnWhilePlaying(true);

            //设置音量放大倍数
            mediaPlayer.setAudioAmplify(3f);

            // A local file is used only when isLocalPlay is true and a path is present; otherwise
            // the player loads from the VideoInfo2 itself.
            if (this.videoInfo.isLocalPlay() && !TextUtils.isEmpty(this.videoInfo.getFileAbsPath()))
                mediaPlayer.setDataSource(this.videoInfo.getFileAbsPath());
            else
                mediaPlayer.loadVideoInfo(videoInfo);
            mediaPlayer.prepare();
            // A surface attached earlier is handed to the new player; otherwise attachSurface
            // supplies one later.
            if (surface != null)
                mediaPlayer.setSurface(surface);


            // Each listener forwards through this controller's listener field, so that field must
            // be set before player events arrive.
            mediaPlayer.setOnCompletionListener(new CompletionListener(this));
            mediaPlayer.setOnVideoSizeChangedListener(new VideoSizeListener(this));
            mediaPlayer.setOnPreparedListener(new PreparedListener(this));
            mediaPlayer.setOnBufferingUpdateListener(new BufferingListener(this));
            mediaPlayer.setOnErrorListener(new ErrorListener(this));
            mediaPlayer.setOnInfoListener(new InfoListener(this));
        } catch (Exception e) {
            Log.e("Unable to open content: " + (this.videoInfo == null ? "no VideoINfo" : this.videoInfo.getVideoId()));
            // Open failures use code 1, unlike the 0 used by other failures in this class.
            listener.onInfo(1, 0);
        }

    }


    @Override
    public void pause(PlayState step) {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.pause();
                stopProgressTimer();
            } catch (Exception e) {
                Logger.logException(null, e);
                listener.onInfo(0, 0);
            }
        }

    }


    public void setListener(MediaEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void resume(boolean seekToResume) {
        if (mediaPlayer != null)
            try {
                // With seekToResume, playback starts from SeekCompleteListener after the seek;
                // otherwise it starts at once.
                if (seekToResume) {
                    seekToResumePosition();
                } else {
                    startPlayback();
                }
            } catch (Exception e) {
                Logger.logException(null, e);
                listener.onInfo(0, 0);
            }
    }


    @Override
    public boolean releaseSurface(SurfaceTexture surfaceTexture) {
        // Without a player, only the stored Surface is released and cleared.
        if (mediaPlayer == null && surface != null) {
            surface.release();
            surface = null;
        }
        // With a player, the display is detached first, then the Surface is released and cleared.
        if (mediaPlayer != null) {
            try {
                mediaPlayer.releaseDisplay();
                if (surface != null) {
                    surface.release();
                }
                surface = null;
            } catch (Exception e) {
                Logger.logException(null, e);
                listener.onInfo(0, 0);
            }

        }
        return false;
    }

    @Override
    public void stop(PlayState step) {
        if (mediaPlayer != null) {
            try {
                // The timer stops before stop is called, so polling ends even if stop throws;
                // pause does these steps in the other order.
                stopProgressTimer();
                mediaPlayer.stop();
            } catch (Exception e) {
                Logger.logException(null, e);
                listener.onInfo(0, 0);
            }
        }

    }


    /**
     * Release the media player in any state
     */
    @Override
    public void releasePlayer(boolean releaseSurface) {

        try {

            // The timer stops first, so no further ProgressTask runs are scheduled against the
            // player being torn down.
            stopProgressTimer();
            if (mediaPlayer != null) {
                try {
                    // If stop throws, the finally block still resets, releases and clears the
                    // player, and the exception then reaches the outer catch.
                    mediaPlayer.stop();
                } finally {
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
            }

        } catch (Exception e) {
            // Release failures are reported as onInfo(0, 0); if reset or release threw,
            // mediaPlayer may still be non-null.
            listener.onInfo(0, 0);
            Logger.logException(null, e);
        }

    }
}
