/*
 * Forwards every seek bar event to viewChangeListener and, for changes made by the user, seeks the
 * view to the matching fraction.
 */
package com.oblelio.mediaplayer.play;

import android.widget.SeekBar;

class SeekBarListener implements android.widget.SeekBar.OnSeekBarChangeListener {
    final CCVideoView view;

    SeekBarListener(CCVideoView view) {
        this.view = view;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        view.viewChangeListener.onSeekProgressChanged(seekBar, progress, fromUser);
        if (fromUser) {
            // Progress is read as a percent, so 45 becomes 0.45.
            float percent = progress * 0.01f;
            view.seekToFraction(percent, true);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        view.viewChangeListener.onSeekStart(seekBar);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // On release, reports the final progress and releases the screen helper, as
        // GestureListener does when a seek gesture ends.
        view.viewChangeListener.onSeekStop(seekBar.getProgress());
        view.releaseScreenHelper();
    }
}
