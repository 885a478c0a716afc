/*
 * Keeps the music stream volume in step with the vertical volume bar, and controls when the player
 * controls hide. While the user drags the bar, the pending hide task is removed; on release it is
 * posted again with a five-second delay.
 */
package com.tellenix.video.player;

import android.media.AudioManager;
import android.widget.SeekBar;

class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final VideoPlayerActivity activity;

    VolumeSeekListener(final VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        // Flag 0 changes the volume without showing the system volume panel. currentVolume is
        // updated so that dispatchKeyEvent compares key presses against the new level.
        this.activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
        this.activity.currentVolume = progress;
        this.activity.volumeSeekBar.setProgress(progress);
    }

    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {
        this.activity.progressHandler.removeCallbacks(this.activity.hideControlsTask);
    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
        this.activity.progressHandler.postDelayed(this.activity.hideControlsTask, 5000L);
    }
}
