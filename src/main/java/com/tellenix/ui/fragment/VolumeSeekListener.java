package com.tellenix.ui.fragment;

import android.media.AudioManager;
import android.widget.SeekBar;

class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final PlayerFragment fragment;

    VolumeSeekListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Sets the music stream volume with no flags, so no system volume UI appears. The fragment and
     * bar are updated to match.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        fragment.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
        fragment.volume = progress;
        fragment.volumeBar.setProgress(progress);
    }

    /**
     * Dragging cancels the pending hide so the controls stay up.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        fragment.handler.removeCallbacks(fragment.hideControllerTask);
    }

    /**
     * Releasing re-arms the hide for 5 seconds.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        fragment.handler.postDelayed(fragment.hideControllerTask, 5000L);
    }
}
