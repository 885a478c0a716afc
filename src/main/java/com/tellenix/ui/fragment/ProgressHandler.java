package com.tellenix.ui.fragment;

import android.os.Handler;
import android.os.Message;

import com.tellenix.video.cache.FormatUtils;

/**
 * Updates the time texts and the progress bar from the player, on the thread the handler is bound
 * to.
 */
class ProgressHandler extends Handler {
    final PlayerFragment fragment;

    ProgressHandler(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        if (fragment.mediaPlayer != null) {
            fragment.timeText.setText(fragment.formatter.format((long) fragment.mediaPlayer.getCurrentPosition()));
            fragment.currentPosition = fragment.mediaPlayer.getCurrentPosition();
            int duration = fragment.mediaPlayer.getDuration();

            // Skipped while the duration is zero or less, which also avoids dividing by zero.
            // Example: max 1000, position 30000, duration 120000 gives progress 250.
            if (duration > 0) {
                long pos = fragment.progressBar.getMax() * fragment.currentPosition / duration;
                fragment.seekTimeText.setText(FormatUtils.formatDuration(fragment.mediaPlayer.getCurrentPosition()));
                fragment.progressBar.setProgress((int) pos);
            }
        }
    }
}
