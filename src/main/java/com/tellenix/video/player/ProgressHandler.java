/*
 * Updates the player's time label and seek bar each time ProgressTimerTask posts a message, and
 * stops audition playback at its time limit. Messages with what equal to 1 are ignored, and
 * nothing happens while fullscreenFlag is set.
 */
package com.tellenix.video.player;

import android.os.Handler;
import android.os.Message;

import com.tellenix.util.tools.AlertHelper;
import com.tellenix.video.cache.FormatUtils;

class ProgressHandler extends Handler {

    final VideoPlayerActivity player;

    ProgressHandler(VideoPlayerActivity player) {
        this.player = player;
    }

    @Override
    public void handleMessage(Message msg) {

        if (player.mediaPlayer != null && msg.what != 1) {
            int position = player.mediaPlayer.getCurrentPosition();
            int duration = player.mediaPlayer.getDuration();
            long value = 0;
            if (!player.fullscreenFlag) {
                // The limit is auditionMinutes in milliseconds, e.g. 5 gives 300000; roleControl 1
                // skips it. Setting fullscreenFlag makes later ticks do nothing, so the dialog
                // appears once.
                if (position >= player.auditionMinutes * 60 * 1000
                        && player.roleControl != 1) {
                    player.mediaPlayer.stop();
                    player.fullscreenFlag = true;
                    AlertHelper builder = new AlertHelper(player);
                    builder.show("" + player.auditionMinutes + "分钟,是否去网站看看相关课程?", "", "", new WebsiteRedirectListener(this));
                } else if (duration > 0) {
                    // 计算进度
                    value = player.progressSeekBar.getMax() * position / duration;
                    player.currentTimeView.setText(FormatUtils.formatDuration(player.mediaPlayer.getCurrentPosition()));
                    player.progressSeekBar.setProgress((int) value);
                }
            }
        }
    }
}
