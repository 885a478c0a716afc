package com.oblelio.mediaplayer.callback;

import android.graphics.SurfaceTexture;
import android.widget.SeekBar;

import com.oblelio.mediaplayer.model.PlayerAction;

/**
 * Receives user control actions and texture surface events for the player view.
 */
public interface ControlListener {
    void onShowControls();

    void bindSeekBar(SeekBar seekBar);

    /**
     * 播放进度被改变
     */
    void onSeekBarChanged(SeekBar seekBar, int progress, boolean fromUser);

    /**
     * The only surface callback that returns a value. Implementations must decide what true means
     * for the texture.
     */
    boolean onSurfaceDestroyed(SurfaceTexture surface);

    void onSurfaceAvailable(SurfaceTexture surface, int width, int height);

    /**
     * 当播放器状态变化时，展示、隐藏、加锁等
     */
    void onActionChanged(PlayerAction playerAction);

    /**
     * 设置控制器可见，隐藏或显示
     */
    void setControlsVisible(boolean visible);

    /**
     * 当调整亮屏时
     */
    void onBrightnessChanged(float ratio);

    /**
     * 当调整声音
     */
    void onVolumeChanged(int volume);


    /**
     * 当手势滑动时
     */
    void onSeekTo(long currentTime);

    void onHideControls();

    void onSurfaceUpdated(SurfaceTexture surfaceTexture);

    void onSurfaceSizeChangedTexture(SurfaceTexture surface, int width, int height);

    void setLocked(boolean locked);

    boolean onKeyEvent(int keyCode);

    void onPlay();

    void onPauseRequested();

    void onRelease();
}
