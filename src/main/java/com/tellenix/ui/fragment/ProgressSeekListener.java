package com.tellenix.ui.fragment;

import android.widget.SeekBar;

class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    final PlayerFragment fragment;

    int seekPosition;

    ProgressSeekListener(PlayerFragment fragment) {
        this.fragment = fragment;
        seekPosition = 0;
    }

    /**
     * Maps the bar position to a player time. Example: duration 200000, progress 250 of max 1000
     * gives 50000. Nothing is updated without network or local play.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fragment.networkAvailable || fragment.videoInfo.isLocalPlay()) {
            seekPosition = (int) ((long) fragment.mediaPlayer.getDuration() * progress / seekBar.getMax());
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        fragment.handler.removeCallbacks(fragment.hideControllerTask);
    }

    /**
     * The seek happens only on release. Without network or local play, neither the seek nor the
     * re-armed hide happens.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (fragment.networkAvailable || fragment.videoInfo.isLocalPlay()) {
            fragment.mediaPlayer.seekTo(seekPosition);
            fragment.handler.postDelayed(fragment.hideControllerTask, 5000L);
        }
    }
}
