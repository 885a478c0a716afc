/*
 * Declares the callbacks a player's control layer receives: seek bar drags and release, the
 * surface texture lifecycle, showing, hiding and locking the controls, speed and action changes,
 * playlist selection, play, exit and release. It is only a contract, with no state or required
 * call order of its own.
 */
package com.oblelio.mediaplayer.callback;

import android.graphics.SurfaceTexture;
import android.widget.SeekBar;

import com.oblelio.mediaplayer.model.PlayerAction;

public interface ControlListener {
    void onShowControls();

    void onSeekStart(SeekBar seekBar);

    /**
     * 播放进度被改变
     */
    void onSeekProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

    /**
     * The four surface methods take the same parameters as the callbacks of Android's
     * TextureView.SurfaceTextureListener.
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
     * 当调整播放速度时
     */
    void onSpeedChanged(float speed);

    /**
     * 放开SeekBar时，progress为百分比进度
     */
    void onSeekStop(int progress);


    /**
     * 当手势滑动时
     */
    void onSeekTo(long currentTime);

    void onHideControls();

    void onSurfaceUpdated(SurfaceTexture surfaceTexture);

    void onSurfaceSizeChanged(SurfaceTexture surface, int width, int height);

    void setLocked(boolean locked);

    boolean onPlaylistItemSelected(int position);

    void onPlay();

    void onExitClicked();

    void onRelease();
}
