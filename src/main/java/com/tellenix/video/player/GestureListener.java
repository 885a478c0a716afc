/*
 * Turns touches on the player surface into control actions: a single tap toggles the controls, a
 * double tap shows them and toggles play/pause, and a horizontal drag seeks. onDown stores the
 * drag start in the player's touchDownX and touchDownY fields, which onScroll then reads, so each
 * scroll depends on the onDown before it. Scrolling also shows the controls and updates the time
 * label and seek bar.
 */
package com.tellenix.video.player;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.tellenix.video.cache.FormatUtils;

class GestureListener extends GestureDetector.SimpleOnGestureListener {
    final VideoPlayerActivity player;

    GestureListener(VideoPlayerActivity player) {
        this.player = player;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (!player.controlsVisible) {
            player.setControlsVisibility(View.VISIBLE, true);
        }
        player.togglePlayPause();
        return super.onDoubleTap(e);
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return super.onDoubleTapEvent(e);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // touchDownX is reset to hold the drag distance summed over this gesture, and touchDownY
        // keeps the playback position at touch start.
        player.touchDownX = 0.0f;
        player.touchDownY = player.mediaPlayer.getCurrentPosition();
        return super.onDown(e);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        super.onLongPress(e);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY) {
        if (!player.controlsVisible) {
            player.setControlsVisibility(View.VISIBLE, true);
        }

        // distanceX is positive when the finger moves left, so the sum grows leftwards and turns
        // negative as the finger moves right.
        player.touchDownX = player.touchDownX + distanceX;
        int duration = player.mediaPlayer.getDuration();
        WindowManager wm = (WindowManager) player
                .getSystemService(Context.WINDOW_SERVICE);
        int screenWidth = wm.getDefaultDisplay().getWidth();
        // 横向滑动四分之三屏宽对应整个视频时长
        float moveTo = player.touchDownY - (player.touchDownX * duration)
                / (screenWidth * 0.75F);

        // Clamped to 0..duration, so dragging past either end seeks to the start or the end.
        if (moveTo < 0) {
            moveTo = 0;
        } else if (moveTo > duration) {
            moveTo = duration;
        }

        player.mediaPlayer.seekTo((int) moveTo);
        player.currentTimeView.setText(FormatUtils.formatDuration((int) moveTo));
        int max = player.progressSeekBar.getMax();
        // Scales the position to the bar's max, e.g. 160000 of 600000 with max 1000 gives 266
        // after truncation.
        int progress = (int) (moveTo * max / duration);
        player.progressSeekBar.setProgress(progress);

        return super.onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public void onShowPress(MotionEvent e) {
        super.onShowPress(e);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // 单击事件
        if (player.controlsVisible) {
            player.setControlsVisibility(View.GONE, false);
        } else {
            player.setControlsVisibility(View.VISIBLE, true);
        }
        return super.onSingleTapConfirmed(e);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return super.onSingleTapUp(e);
    }

}
