// Stand-in for the outside Vitamio SDK, which can't be had: this player hands on to android.media.MediaPlayer.
package io.vov.vitamio;

import android.content.Context;
import android.media.PlaybackParams;
import android.media.audiofx.LoudnessEnhancer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import io.vov.vitamio.utils.Log;

import java.io.IOException;

public class MediaPlayer {
    public static final int MEDIA_INFO_BUFFERING_START = 701;
    public static final int MEDIA_INFO_BUFFERING_END = 702;
    /**
     * extra = download rate in KB/s; android.media.MediaPlayer never reports it.
     */
    public static final int MEDIA_INFO_DOWNLOAD_RATE_CHANGED = 901;

    public interface OnPreparedListener {
        void onPrepared(MediaPlayer mp);
    }

    public interface OnCompletionListener {
        void onCompletion(MediaPlayer mp);
    }

    public interface OnBufferingUpdateListener {
        void onBufferingUpdate(MediaPlayer mp, int percent);
    }

    public interface OnErrorListener {
        boolean onError(MediaPlayer mp, int what, int extra);
    }

    public interface OnInfoListener {
        boolean onInfo(MediaPlayer mp, int what, int extra);
    }

    public interface OnSeekCompleteListener {
        void onSeekComplete(MediaPlayer mp);
    }

    public interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(MediaPlayer mp, int width, int height);
    }

    private final android.media.MediaPlayer player = new android.media.MediaPlayer();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable deliverPendingTask = new Runnable() {
        @Override
        public void run() {
            deliverPending();
        }
    };

    private volatile OnPreparedListener onPreparedListener;
    private volatile OnCompletionListener onCompletionListener;
    private volatile OnBufferingUpdateListener onBufferingUpdateListener;
    private volatile OnErrorListener onErrorListener;
    private volatile OnInfoListener onInfoListener;
    private volatile OnSeekCompleteListener onSeekCompleteListener;
    private volatile OnVideoSizeChangedListener onVideoSizeChangedListener;

    private volatile boolean pendingPrepared;
    private volatile boolean pendingBufferEnd;
    private volatile int bufferProgress;
    private volatile float speed = 1f;
    private LoudnessEnhancer loudnessEnhancer;

    public MediaPlayer(Context context) {
        Forwarder forwarder = new Forwarder();
        player.setOnCompletionListener(forwarder);
        player.setOnBufferingUpdateListener(forwarder);
        player.setOnErrorListener(forwarder);
        player.setOnInfoListener(forwarder);
        player.setOnSeekCompleteListener(forwarder);
        player.setOnVideoSizeChangedListener(forwarder);
    }

    public void setDataSource(String path) throws IOException {
        player.setDataSource(path);
    }

    /**
     * Blocks until prepared. Like the SDK, it then reports prepared and the end of the first
     * buffering on the main thread, each as soon as its listener is set.
     */
    public void prepare() throws IOException {
        player.prepare();
        pendingPrepared = true;
        pendingBufferEnd = true;
        mainHandler.post(deliverPendingTask);
    }

    private void deliverPending() {
        OnPreparedListener preparedListener = onPreparedListener;
        if (pendingPrepared && preparedListener != null) {
            pendingPrepared = false;
            preparedListener.onPrepared(this);
        }
        OnInfoListener infoListener = onInfoListener;
        if (!pendingPrepared && pendingBufferEnd && infoListener != null) {
            pendingBufferEnd = false;
            infoListener.onInfo(this, MEDIA_INFO_BUFFERING_END, 0);
        }
    }

    public void start() {
        player.start();
        applySpeed();
    }

    public void pause() {
        player.pause();
    }

    public void stop() {
        player.stop();
    }

    public void reset() {
        pendingPrepared = false;
        pendingBufferEnd = false;
        bufferProgress = 0;
        player.reset();
    }

    public void release() {
        pendingPrepared = false;
        pendingBufferEnd = false;
        mainHandler.removeCallbacks(deliverPendingTask);
        if (loudnessEnhancer != null) {
            loudnessEnhancer.release();
            loudnessEnhancer = null;
        }
        player.release();
    }

    public void seekTo(long msec) {
        player.seekTo((int) msec);
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public long getDuration() {
        return player.getDuration();
    }

    /**
     * Last buffered percentage reported by the player.
     */
    public int getBufferProgress() {
        return bufferProgress;
    }

    public void setSurface(Surface surface) {
        player.setSurface(surface);
    }

    public void releaseDisplay() {
        player.setSurface(null);
    }

    public void setScreenOnWhilePlaying(boolean screenOn) {
        player.setScreenOnWhilePlaying(screenOn);
    }

    /**
     * Kept until playback runs, since a new speed on a paused player would start it.
     */
    public void setPlaybackSpeed(float speed) {
        this.speed = speed;
        boolean playing;
        try {
            playing = player.isPlaying();
        } catch (IllegalStateException e) {
            playing = false;
        }
        if (playing) {
            applySpeed();
        }
    }

    private void applySpeed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                player.setPlaybackParams(new PlaybackParams().setSpeed(speed));
            } catch (RuntimeException e) {
                Log.e("setPlaybackSpeed " + speed + ": " + e);
            }
        }
    }

    /**
     * Raises the volume by the given ratio through a loudness effect, e.g. 3 gives about +9.5 dB.
     */
    public void setAudioAmplify(float ratio) {
        try {
            if (loudnessEnhancer == null) {
                loudnessEnhancer = new LoudnessEnhancer(player.getAudioSessionId());
            }
            int gainMillibels = ratio > 1f ? (int) Math.round(2000 * Math.log10(ratio)) : 0;
            loudnessEnhancer.setTargetGain(gainMillibels);
            loudnessEnhancer.setEnabled(gainMillibels > 0);
        } catch (RuntimeException e) {
            Log.e("setAudioAmplify " + ratio + ": " + e);
        }
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
        mainHandler.post(deliverPendingTask);
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
        mainHandler.post(deliverPendingTask);
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        onVideoSizeChangedListener = listener;
    }

    private class Forwarder implements android.media.MediaPlayer.OnCompletionListener,
            android.media.MediaPlayer.OnBufferingUpdateListener, android.media.MediaPlayer.OnErrorListener,
            android.media.MediaPlayer.OnInfoListener, android.media.MediaPlayer.OnSeekCompleteListener,
            android.media.MediaPlayer.OnVideoSizeChangedListener {

        @Override
        public void onCompletion(android.media.MediaPlayer mp) {
            OnCompletionListener listener = onCompletionListener;
            if (listener != null) {
                listener.onCompletion(MediaPlayer.this);
            }
        }

        @Override
        public void onBufferingUpdate(android.media.MediaPlayer mp, int percent) {
            bufferProgress = percent;
            OnBufferingUpdateListener listener = onBufferingUpdateListener;
            if (listener != null) {
                listener.onBufferingUpdate(MediaPlayer.this, percent);
            }
        }

        @Override
        public boolean onError(android.media.MediaPlayer mp, int what, int extra) {
            OnErrorListener listener = onErrorListener;
            return listener != null && listener.onError(MediaPlayer.this, what, extra);
        }

        @Override
        public boolean onInfo(android.media.MediaPlayer mp, int what, int extra) {
            OnInfoListener listener = onInfoListener;
            return listener != null && listener.onInfo(MediaPlayer.this, what, extra);
        }

        @Override
        public void onSeekComplete(android.media.MediaPlayer mp) {
            OnSeekCompleteListener listener = onSeekCompleteListener;
            if (listener != null) {
                listener.onSeekComplete(MediaPlayer.this);
            }
        }

        @Override
        public void onVideoSizeChanged(android.media.MediaPlayer mp, int width, int height) {
            OnVideoSizeChangedListener listener = onVideoSizeChangedListener;
            if (listener != null) {
                listener.onVideoSizeChanged(MediaPlayer.this, width, height);
            }
        }
    }
}
