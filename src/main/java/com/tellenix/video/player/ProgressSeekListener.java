/*
 * Turns drags on the playback seek bar into a seek. Each progress change is converted to a
 * millisecond target, and the seek is made only when the user lets go. Both steps happen only
 * during local play or while the network is available.
 */
package com.tellenix.video.player;

import android.widget.SeekBar;

class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    final VideoPlayerActivity activity;
    int seekTarget;

    ProgressSeekListener(final VideoPlayerActivity activity) {
        this.activity = activity;
        this.seekTarget = 0;
    }

    @Override
    public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        if (this.activity.networkAvailable || this.activity.localPlay) {
            // Multiplies before dividing, so the integer division does not round the progress
            // away. Example: a 600000 ms video at progress 25 of max 100 gives 150000.
            this.seekTarget = this.activity.mediaPlayer.getDuration() * progress / seekBar.getMax();
        }
    }

    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
        if (this.activity.networkAvailable || this.activity.localPlay) {
            this.activity.mediaPlayer.seekTo(this.seekTarget);
        }
    }
}
