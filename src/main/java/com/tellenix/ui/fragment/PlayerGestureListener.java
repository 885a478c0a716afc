package com.tellenix.ui.fragment;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.tellenix.video.cache.FormatUtils;

/**
 * Interprets taps and scrolls on the player: taps toggle controls or playback, and horizontal
 * scrolls seek.
 */
class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {
    final PlayerFragment fragment;

    PlayerGestureListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Shows the controls if they are hidden, then toggles playback.
     */
    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (!fragment.controllerVisible) {
            fragment.setControllerVisibility(View.VISIBLE, true);
        }

        fragment.togglePlayback();
        return super.onDoubleTap(e);
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return super.onDoubleTapEvent(e);
    }

    /**
     * Resets the scroll total and records the start position that horizontal seeks are measured
     * from.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        fragment.scrollDistance = 0.0F;
        fragment.startPosition = fragment.mediaPlayer.getCurrentPosition();
        return super.onDown(e);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        super.onLongPress(e);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Mostly vertical scrolls are passed on unchanged. Only horizontal ones seek.
        if (Math.abs(distanceY) > Math.abs(distanceX)) {
            return super.onScroll(e1, e2, distanceX, distanceY);
        } else {
            if (!fragment.controllerVisible) {
                fragment.setControllerVisibility(View.VISIBLE, true);
            }

            // distanceX is positive when dragging left, so dragging right moves forward. Example:
            // duration 600000 and width 1080 give a span of 810, and a 405 px drag right from
            // 60000 seeks to 360000.
            fragment.scrollDistance += distanceX;
            float duration = (float) fragment.mediaPlayer.getDuration();
            float width = ((WindowManager) fragment.getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth()
                    * 0.75F;
            float targetTime = fragment.startPosition - fragment.scrollDistance * duration / width;
            // Clamps the target to the range 0 to duration.
            if (targetTime < 0.0F) {
                targetTime = 0.0F;
            } else if (targetTime > duration) {
                targetTime = duration;
            }

            fragment.mediaPlayer.seekTo((int) targetTime);
            fragment.seekTimeText.setText(FormatUtils.formatDuration((int) targetTime));
            // Example: 360000 of 600000 on a bar with max 1000 gives progress 600.
            int position = (int) (targetTime * (float) fragment.progressBar.getMax() / duration);
            fragment.progressBar.setProgress(position);
            return super.onScroll(e1, e2, distanceX, distanceY);
        }
    }

    @Override
    public void onShowPress(MotionEvent e) {
        super.onShowPress(e);
    }

    /**
     * A confirmed single tap flips the controls' visibility.
     */
    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (fragment.controllerVisible) {
            fragment.setControllerVisibility(View.GONE, false);
        } else {
            fragment.setControllerVisibility(View.VISIBLE, true);
        }

        return super.onSingleTapConfirmed(e);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return super.onSingleTapUp(e);
    }
}
